package com.braronia.braronia.data.network.firestore.model;

/**
 * Chat session timer kept in the Firestore collection timerchat; nothing reads its fields.
 */
public class ChatTimer {

    public ChatTimer() {
    }
}
