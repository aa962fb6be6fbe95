package com.braronia.braronia.ui.changepassword;

import com.braronia.braronia.ui.base.ViewContract;

/**
 * Contract between the change-password screen and its presenter.
 */
public interface ChangePasswordContract {

    interface View extends ViewContract {
        void onPasswordChanged();
    }

    interface Presenter {
        void changePassword(String oldPassword, String newPassword);
    }
}
