/*
 * Declares the screen's completion callback and the presenter's two ways to a number change: a
 * ready Firebase credential, or a typed code together with its verification id.
 */
package com.braronia.braronia.ui.phonenumber;

import com.google.firebase.auth.PhoneAuthCredential;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * Contract between the code-verification screen and its presenter.
 */
public interface VerifyPhoneNumberContract {

    interface View extends ViewContract {
        void onPhoneNumberChanged();
    }

    interface Presenter {
        void changePhoneNumber(PhoneAuthCredential credential);
        void changePhoneNumber(String code, String verificationCode);
    }
}
