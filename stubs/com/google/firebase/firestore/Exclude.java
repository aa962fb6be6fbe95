// Stand-in for Cloud Firestore's @Exclude: a field marked with it is neither written nor read by
// the in-memory FirebaseFirestore stand-in, which maps fields, not getters (a marked getter changes
// nothing there).
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Exclude {
}
