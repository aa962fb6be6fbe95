package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The error body the facility API sends with a failed request.
 */
public class ErrorApi {

    @SerializedName("Message")
    private String message;

    @SerializedName("StringErrors")
    private String stringErrors;

    public ErrorApi() {
    }

    public String getMessage() {
        return message;
    }

    public String getStringErrors() {
        return stringErrors;
    }
}
