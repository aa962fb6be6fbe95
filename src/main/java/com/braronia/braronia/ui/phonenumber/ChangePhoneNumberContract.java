package com.braronia.braronia.ui.phonenumber;

import com.braronia.braronia.ui.base.ViewContract;

/**
 * Contract between the new-number screen and its presenter.
 */
public interface ChangePhoneNumberContract {

    interface View extends ViewContract {
        /**
         * isAvailable is true when no user has this number yet.
         */
        void onPhoneNumberChecked(String phoneNumber, boolean isAvailable);
    }

    interface Presenter {
        void checkPhoneNumber(String phoneNumber);
    }
}
