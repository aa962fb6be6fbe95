/*
 * Pairs NoReservasi with TokenRegistrasi for Gson to serialise; the fields carry no
 * @SerializedName, so the field names themselves become the JSON keys.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.Expose;

public class RegistrasiInsert {
    /**
     * Renaming either field changes its JSON key as well.
     */
    @Expose
    private String NoReservasi;
    @Expose
    private String TokenRegistrasi;

    public RegistrasiInsert(String noReservasi, String tokenRegistrasi) {
        NoReservasi = noReservasi;
        TokenRegistrasi = tokenRegistrasi;
    }

    public String getNoReservasi() {
        return NoReservasi;
    }

    public void setNoReservasi(String noReservasi) {
        NoReservasi = noReservasi;
    }

    public String getTokenRegistrasi() {
        return TokenRegistrasi;
    }

    public void setTokenRegistrasi(String tokenRegistrasi) {
        TokenRegistrasi = tokenRegistrasi;
    }
}
