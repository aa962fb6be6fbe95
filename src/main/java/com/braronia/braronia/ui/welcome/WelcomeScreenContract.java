package com.braronia.braronia.ui.welcome;

import com.braronia.braronia.ui.base.ViewContract;

/**
 * Contract between the onboarding screen and its presenter.
 */
public interface WelcomeScreenContract {

    interface View extends ViewContract {
        void onFirstLaunch();
        void onNextLaunch();
    }

    interface Presenter {
        void isFirstLaunch();
        void setFirstLaunch(boolean isFirstLaunch);
    }
}
