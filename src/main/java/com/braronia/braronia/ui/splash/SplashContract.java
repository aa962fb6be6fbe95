/*
 * Pairs the splash view and presenter: loadAllData starts the load, which ends in onAllDataLoaded
 * or in onAllDataLoadedError with a message and a numeric code.
 */
package com.braronia.braronia.ui.splash;

import android.widget.ProgressBar;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface SplashContract {

    interface View extends ViewContract {
        void onAllDataLoaded();
        void onAllDataLoadedError(String message, int code);
    }

    interface Presenter extends PresenterContract<View> {
        void loadAllData(ProgressBar progressBar);
    }
}
