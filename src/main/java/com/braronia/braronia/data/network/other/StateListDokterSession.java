package com.braronia.braronia.data.network.other;

/**
 * State of the doctor list, kept by PrefHelper as Gson text; no member is read.
 */
public class StateListDokterSession {
}
