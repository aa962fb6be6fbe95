package com.braronia.braronia.data.network.other;

/**
 * The facility this build is made for, written when the splash makes it current; kept by PrefHelper
 * as Gson text.
 */
public class CustomPackageName {

    private String idFaskesPasien;

    public CustomPackageName(String idFaskesPasien) {
        this.idFaskesPasien = idFaskesPasien;
    }

    public String getIdFaskesPasien() {
        return idFaskesPasien;
    }
}
