package com.braronia.braronia.ui.section;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * Contract between PoliActivity and its presenter: the screen's first-launch flag.
 */
public interface PoliActivityContract {
    interface View extends ViewContract {
        void onFirstLaunch();
    }

    interface Presenter extends PresenterContract<View> {
        void isFirstLaunch();

        void setFirstLaunch(boolean b);
    }
}
