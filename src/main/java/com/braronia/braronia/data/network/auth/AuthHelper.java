/*
 * Wraps Firebase Auth, Firestore and Storage in RxJava types for the signed-in user's profile,
 * photo uploads, password changes and phone changes. Each Firebase Task is adapted by a create
 * block whose success listener completes or emits and whose failure listener forwards the error,
 * so the Firebase call starts only on subscription. A profile is kept in three places: the
 * Firestore "user" collection keyed by id, the Firebase Auth display name and photo, and a cached
 * copy in PrefHelper. saveUserProfile writes them in that order, and the photo and phone flows
 * chain into saveUserProfile or syncUserProfile afterwards.
 */
package com.braronia.braronia.data.network.auth;

import android.net.Uri;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.braronia.braronia.data.db.BraroNiaDatabase;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.annotation.PerApplication;

import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class AuthHelper implements AuthHelperContract {
    private FirebaseAuth firebaseAuth;
    private PrefHelper prefHelper;
    private FirebaseFirestore firestore;
    private FirebaseStorage firebaseStorage;
    /**
     * Fixed object name under users/{uid}/, so each new profile photo replaces the previous one at
     * the same path.
     */
    private static final String USER_PHOTO_NAME = "user-profile.jpg";

    @Inject
    public AuthHelper(FirebaseAuth firebaseAuth,
                      PrefHelper prefHelper,
                      FirebaseFirestore firestore,
                      FirebaseStorage firebaseStorage,
                      BraroNiaDatabase braroniaDatabase) {
        this.firebaseAuth = firebaseAuth;
        this.prefHelper = prefHelper;
        this.firestore = firestore;
        this.firebaseStorage = firebaseStorage;
    }

    @Override
    public FirebaseUser getFirebaseUser() {
        return firebaseAuth.getCurrentUser();
    }

    @Override
    public User getLocalUserProfile() {
        return prefHelper.getUserProfile();
    }

    /**
     * Reads user/{uid} from Firestore for the current user and emits the document as a User merged
     * with the auth user. It completes empty when nobody is signed in or the document does not
     * exist, and errors on a failed read.
     */
    @Override
    public Maybe<User> getUserProfile() {
        FirebaseUser firebaseUser = getFirebaseUser();
        if (firebaseUser == null) {
            return Maybe.empty();
        }

        AuthHelper authHelper = this;


        return Maybe.create(emitter ->
                firestore.collection("user").document(firebaseUser.getUid()).get()
                        .addOnSuccessListener(documentSnapshot -> {
                           if (documentSnapshot.exists()) {
                               User user = documentSnapshot.toObject(User.class).withFirebaseUser(firebaseUser);
                               // A successful read also refreshes the PrefHelper cache, so
                               // getLocalUserProfile reflects the latest server copy.
                               authHelper.setUserProfile(user);
                               emitter.onSuccess(user);
                           } else {
                               emitter.onComplete();
                           }
                        })
                        .addOnFailureListener(emitter::onError)
        );
    }

    /**
     * Uploads the file to users/{uid}/user-profile.jpg and writes its download URL into the cached
     * profile's urlGambar. It then saves that profile through saveUserProfile and emits the URL
     * parsed back from the stored profile. Expects a signed-in user and a cached profile.
     */
    @Override
    public Single<Uri> saveUserPhoto(Uri file) {
        FirebaseUser firebaseUser = getFirebaseUser();

        StorageReference storageReference =
                firebaseStorage
                        .getReference()
                        .child("users")
                        .child(firebaseUser.getUid())
                        .child(USER_PHOTO_NAME);

        AuthHelper authHelper = this;

        return Single.create(emitter ->
                        storageReference.putFile(file)
                        .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(taskSnapshot.getDownloadUrl()))
                        .addOnFailureListener(emitter::onError)
                )
                .flatMap(uri -> {
                    // The profile to update comes from the local cache, not from Firestore, and
                    // saveUserProfile replaces the whole document with set, so server-only changes
                    // made since the last cache write are overwritten.
                    User user = authHelper.prefHelper.getUserProfile();
                    user.setUrlGambar(uri.toString());
                    // toSingle passes the updated user downstream only after the Firestore, Auth
                    // and cache writes have all completed.
                    return authHelper.saveUserProfile(user).toSingle(() -> user);
                })
                .map(user -> {
                    authHelper.prefHelper.setUserProfile(user);
                    return Uri.parse(user.getUrlGambar());
                });
    }

    /**
     * The object path is chat_rooms/{idPengirim}_{idReceiver}/{idSender}/images/{random id}, for
     * example "a_b/a/images/{random id}". Every upload gets its own object.
     */
    @Override
    public Single<Uri> uploadPhotoChat(Uri file, String idPengirim, String idReceiver, String idSender) {
        FirebaseUser firebaseUser = getFirebaseUser();

        StorageReference storageReference =
                firebaseStorage
                        .getReference()
                        .child("chat_rooms")
                        .child(idPengirim+"_"+idReceiver)
                        .child(idSender)
                        .child("images")
                        .child(UUID.randomUUID().toString());

        // Emits the download URL only; unlike saveUserPhoto it changes no profile.
        return  Single.create(emitter ->
                storageReference.putFile(file)
                        .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(taskSnapshot.getDownloadUrl()))
                        .addOnFailureListener(emitter::onError)
        );
    }

    /**
     * Writes Firestore user/{id} with set, then the Auth profile, then the PrefHelper cache.
     * andThen stops at the first failure, so a failed Firestore write leaves Auth and the cache
     * untouched.
     */
    @Override
    public Completable saveUserProfile(User user) {
        AuthHelper authHelper = this;
        return Completable.create(emitter ->
                        authHelper.firestore.collection("user").document(user.getId()).set(user)
                                .addOnSuccessListener(aVoid -> emitter.onComplete())
                                .addOnFailureListener(emitter::onError)
                )
                .andThen(authHelper.saveAuthProfile(user))
                .andThen(Completable.fromAction(() -> authHelper.setUserProfile(user)));
    }

    /**
     * Fetches the Firestore profile, using an empty User when none exists, and merges it with the
     * current auth user. It saves the profile back through saveUserProfile, then caches and emits
     * the merged copy.
     */
    @Override
    public Single<User> syncUserProfile() {
        AuthHelper authHelper = this;
        return this.getUserProfile()
                .toSingle(new User())
                .flatMap(user -> {
                    User userWithAuthProfile = user.withFirebaseUser(authHelper.getFirebaseUser());
                    return authHelper.saveUserProfile(user).toSingle(() -> userWithAuthProfile);
                })
                .doOnSuccess(user -> authHelper.prefHelper.setUserProfile(user));
    }

    @Override
    public void setUserProfile(User user) {
        prefHelper.setUserProfile(user);
    }

    /**
     * Builds an Auth profile update from the user's name and photo URL and applies it to the
     * current auth user on subscription.
     */
    @Override
    public Completable saveAuthProfile(User user) {
        UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder().setDisplayName(user.getNama());
        // A null or empty urlGambar leaves the photo uri unset on the request. Firebase leaves
        // unset fields unchanged, so the existing Auth photo is kept.
        if (user.getUrlGambar() != null && !user.getUrlGambar().isEmpty()) {
            builder.setPhotoUri(Uri.parse(user.getUrlGambar()));
        }

        UserProfileChangeRequest profileChangeRequest = builder.build();
        AuthHelper authHelper = this;
        return Completable.create(emitter ->
                        authHelper.getFirebaseUser().updateProfile(profileChangeRequest)
                                .addOnSuccessListener(aVoid -> emitter.onComplete())
                                .addOnFailureListener(emitter::onError)
                );
    }

    /**
     * Re-authenticates with the account email and the old password, then sets the new password.
     * The update runs only if re-authentication succeeds, and any failure ends the chain with that
     * error.
     */
    @Override
    public Completable changePassword(String oldPassword, String newPassword) {
        FirebaseUser firebaseUser = getFirebaseUser();

        AuthCredential authCredential = EmailAuthProvider.getCredential(firebaseUser.getEmail(), oldPassword);
        return Completable.create(emitter ->
                        firebaseUser.reauthenticate(authCredential)
                                .addOnSuccessListener(aVoid -> emitter.onComplete())
                                .addOnFailureListener(emitter::onError)
                )
                .andThen(Completable.create(emitter ->
                        firebaseUser.updatePassword(newPassword)
                                .addOnSuccessListener(aVoid -> emitter.onComplete())
                                .addOnFailureListener(emitter::onError)
                ));
    }

    /**
     * Builds a phone credential from the verification id and the entered code and updates the auth
     * user's number. syncUserProfile runs only after the update succeeds.
     */
    @Override
    public Completable changePhoneNumber(String verificationId, String otp) {
        FirebaseUser firebaseUser = getFirebaseUser();

        return Completable.create(emitter ->
                firebaseUser.updatePhoneNumber(PhoneAuthProvider.getCredential(verificationId, otp))
                        .addOnSuccessListener(aVoid -> emitter.onComplete())
                        .addOnFailureListener(emitter::onError)
        )
        .andThen(syncUserProfile().toCompletable());
    }

    /**
     * Same flow as the other overload, but it takes an already built credential.
     */
    @Override
    public Completable changePhoneNumber(PhoneAuthCredential phoneAuthCredential) {
        FirebaseUser firebaseUser = getFirebaseUser();

        return Completable.create(emitter ->
                firebaseUser.updatePhoneNumber(phoneAuthCredential)
                        .addOnSuccessListener(aVoid -> emitter.onComplete())
                        .addOnFailureListener(emitter::onError)
        )
        .andThen(syncUserProfile().toCompletable());
    }

    /**
     * Emits true when no Firestore user document has noHp equal to the given number. For example,
     * a query with no matches gives true and one match gives false.
     */
    @Override
    public Single<Boolean> checkPhoneNumber(String noHp) {
        AuthHelper authHelper = this;
        return Single.create(emitter ->
                authHelper.firestore.collection("user").whereEqualTo("noHp", noHp)
                        .get()
                        .addOnSuccessListener(queryDocumentSnapshots -> emitter.onSuccess(queryDocumentSnapshots.isEmpty()))
                        .addOnFailureListener(emitter::onError)
        );
    }


    /**
     * Applies a prepared Auth profile request and emits that same request on success.
     */
    @Override
    public Single<UserProfileChangeRequest> changePhotoProfileFirebaseAuth(UserProfileChangeRequest request) {
        FirebaseUser firebaseUser = getFirebaseUser();

        return Single.create(emitter ->
            firebaseUser.updateProfile(request)
                    .addOnCompleteListener(task -> {
                        // An unsuccessful task emits nothing here; the failure listener reports
                        // its error instead.
                        if (task.isSuccessful()) {
                            emitter.onSuccess(request);
                        }
                    })
                    .addOnFailureListener(e -> {
                        emitter.onError(e);
                    })
        );
    }


}
