/*
 * Holds a specialisation parsed by Gson plus an icon id that the caller sets afterwards. The name
 * also has a setter, so both can change after parsing.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * A specialisation from api/Spesialisasi. drawableId is not part of the JSON: the screen sets the
 * icon it shows.
 */
public class DokterSpesialisApi {

    @SerializedName("SpesialisasiID")
    private String spesialisasiID;

    @SerializedName("SpesialisasiIdBraroNia")
    private String spesialisasiIdBraroNia;

    @SerializedName("SpesialisasiName")
    private String spesialisasiName;

    /**
     * Stays 0 until setDrawableId is called.
     */
    private long drawableId;

    public DokterSpesialisApi() {
    }

    public String getSpesialisasiID() {
        return spesialisasiID;
    }

    public String getSpesialisasiIdBraroNia() {
        return spesialisasiIdBraroNia;
    }

    public String getSpesialisasiName() {
        return spesialisasiName;
    }

    public void setSpesialisasiName(String spesialisasiName) {
        this.spesialisasiName = spesialisasiName;
    }

    public long getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(long drawableId) {
        this.drawableId = drawableId;
    }
}
