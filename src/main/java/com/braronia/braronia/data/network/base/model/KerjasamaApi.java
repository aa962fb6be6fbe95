package com.braronia.braronia.data.network.base.model;

/**
 * A cooperation (insurer) membership from api/Anggotakerjasama; no member is read.
 */
public class KerjasamaApi {
}
