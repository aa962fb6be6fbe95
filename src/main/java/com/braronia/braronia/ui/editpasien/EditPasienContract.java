package com.braronia.braronia.ui.editpasien;

import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * Links the edit-patient screen with its presenter. putUser has both a success and an error
 * callback, while add and update report a failure through showError.
 */
public interface EditPasienContract {
    interface View extends ViewContract {
        void onPasienAdded(PasienAPI pasien);
        void onPasienUpdated(PasienAPI pasien);
        void onUserPut(UserAPI user);
        void onUserPutError(String message);
    }

    interface Presenter extends PresenterContract<View> {
        void addPasien(PasienAPI pasienAPI);
        void updatePasien(PasienAPI pasienAPI);
        void putUser(UserAPI userAPI);
    }
}
