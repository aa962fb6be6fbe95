// Stand-in for Firebase Cloud Messaging (FirebaseMessaging): topic subscriptions are recorded in
// memory and answered with completed Tasks.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /**
     * Stand-in only: the topics this app instance is subscribed to, for the host to read. Deleting
     * the instance id (FirebaseInstanceId) empties it.
     */
    public Set<String> getSubscribedTopics() {
        return topics;
    }
}
