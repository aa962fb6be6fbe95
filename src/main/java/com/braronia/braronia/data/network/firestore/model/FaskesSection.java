package com.braronia.braronia.data.network.firestore.model;

/**
 * Element type of a Faskes list that Room ignores; nothing reads its members.
 */
public class FaskesSection {
}
