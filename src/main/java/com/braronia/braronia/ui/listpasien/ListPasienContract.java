/*
 * Declares the patient list calls. The presenter loads patients and reads or sets a first-launch
 * flag. The view receives the patient list, an error message, or a first-launch signal.
 */
package com.braronia.braronia.ui.listpasien;

import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListPasienContract {

    interface View extends ViewContract {

        void onPasienLoaded(List<PasienAPI> userPasiensList);

        void onPasienLoadError(String errorMessage);

        void onFirstLaunched();
    }

    interface Presenter extends PresenterContract<View> {

        void loadPasien();

        void isFistLaunch();

        void setFirstLaunch(boolean isFirstLaunch);
    }
}
