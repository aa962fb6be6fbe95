/*
 * Declares the account operations AuthHelper implements: reading the current Firebase user and the
 * profile, saving profiles and photos, uploading chat photos, changing the password and phone
 * number, and looking up a phone number. Asynchronous calls return RxJava types: Maybe for a
 * result that may be absent, Single for one value, and Completable for success without a value.
 */
package com.braronia.braronia.data.network.auth;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.braronia.braronia.data.network.firestore.model.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface AuthHelperContract {
    FirebaseUser getFirebaseUser();
    User getLocalUserProfile();
    Maybe<User> getUserProfile();
    Single<Uri> saveUserPhoto(Uri file);
    Single<Uri> uploadPhotoChat(Uri file, String idPengirim, String idReceiver, String idSender);
    Completable saveUserProfile(User user);
    Single<User> syncUserProfile();
    void setUserProfile(User user);
    Completable saveAuthProfile(User user);
    Completable changePassword(String oldPassword, String newPassword);
    Completable changePhoneNumber(String verificationId, String otp);
    Completable changePhoneNumber(PhoneAuthCredential credential);
    Single<Boolean> checkPhoneNumber(String noHp);
    Single<UserProfileChangeRequest> changePhotoProfileFirebaseAuth(UserProfileChangeRequest request);
}
