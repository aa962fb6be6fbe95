package com.braronia.braronia.data.network.other;

/**
 * The facility chosen for a patient, kept by PrefHelper as Gson text.
 */
public class CustomPackageName {

    private String idFaskesPasien;

    public String getIdFaskesPasien() {
        return idFaskesPasien;
    }
}
