/*
 * Gson fills metaData and response as separate objects; T is fixed by the service's declared
 * return type, such as BpjsResponse<Peserta>, so one envelope serves any payload.
 */
package com.braronia.braronia.data.network.bpjs.model;

import com.google.gson.annotations.SerializedName;

/**
 * The BPJS reply: metaData tells the outcome (code 200 is success), response carries the data.
 */
public class BpjsResponse<T> {

    @SerializedName("metaData")
    private MetaData metaData;

    @SerializedName("response")
    private Response<T> response;

    public MetaData getMetaData() {
        return metaData;
    }

    public Response<T> getResponse() {
        return response;
    }

    public static class MetaData {

        /**
         * A primitive int, so a reply without a code reads as 0, not 200.
         */
        @SerializedName("code")
        private int code;

        @SerializedName("message")
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class Response<T> {

        /**
         * Read from the key peserta whatever T is, so this envelope fits only replies that nest
         * their data under that key.
         */
        @SerializedName("peserta")
        private T data;

        public T getData() {
            return data;
        }
    }
}
