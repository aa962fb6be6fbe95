package com.braronia.braronia.ui.medicalpoint.spesific;

import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * Contract between the location screens and their presenter: the current faskes.
 */
public interface DirectLocationContract {
    interface View extends ViewContract {
        void onCurrentFaskesLoaded(Faskes faskes);

        void onCurrentFaskesError();
    }

    interface Presenter extends PresenterContract<View> {
        void getCurrentFaskes();
    }
}
