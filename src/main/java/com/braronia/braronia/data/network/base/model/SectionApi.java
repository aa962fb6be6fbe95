/*
 * Gson-mapped record of one clinic with getters only; a field whose key is missing from the reply
 * stays null.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * A clinic (section) from api/Section/All.
 */
public class SectionApi {

    @SerializedName("SectionID")
    private String sectionID;

    @SerializedName("SectionName")
    private String sectionName;

    /**
     * Logo address kept as sent, with no check that it is a usable URL.
     */
    @SerializedName("UrlLogo")
    private String urlLogo;

    public SectionApi() {
    }

    public String getSectionID() {
        return sectionID;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getUrlLogo() {
        return urlLogo;
    }
}
