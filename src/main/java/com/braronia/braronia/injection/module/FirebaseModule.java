/*
 * Supplies Firebase entry points as application-scoped objects. Firestore is taken from its
 * default instance and configured with the settings from provideFirestoreSettings. Auth and
 * Storage come straight from their default instances.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.braronia.braronia.injection.annotation.PerApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseModule {

    @PerApplication
    @Provides
    FirebaseFirestore provideFirestore(FirebaseFirestoreSettings settings){
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // Firestore accepts new settings only before its first use; calling setFirestoreSettings
        // after any read or write throws IllegalStateException.
        firestore.setFirestoreSettings(settings);
        return firestore;
    }

    @PerApplication
    @Provides
    FirebaseFirestoreSettings provideFirestoreSettings(){
        // Turns on the on-device cache so reads can be served while offline.
        return new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
    }

    @PerApplication
    @Provides
    FirebaseAuth provideFirebaseAuth(){
        return FirebaseAuth.getInstance();
    }

    @PerApplication
    @Provides FirebaseStorage provideFirebaseStorage(){
        return FirebaseStorage.getInstance();
    }

}
