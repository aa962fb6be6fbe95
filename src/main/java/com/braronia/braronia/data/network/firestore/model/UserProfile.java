package com.braronia.braronia.data.network.firestore.model;

/**
 * Profile kept by PrefHelper as Gson text; no member is read.
 */
public class UserProfile {
}
