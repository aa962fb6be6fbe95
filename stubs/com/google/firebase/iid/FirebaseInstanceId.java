// Stand-in for Firebase Instance ID (FirebaseInstanceId): deleting the instance id drops the topic
// subscriptions recorded by the FirebaseMessaging stand-in, as they belong to that id.
package com.google.firebase.iid;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public void deleteInstanceId() throws IOException {
        FirebaseMessaging.getInstance().getSubscribedTopics().clear();
    }
}
