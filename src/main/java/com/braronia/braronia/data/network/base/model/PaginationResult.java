package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list the facility API returns.
 */
public class PaginationResult<T> {

    @SerializedName("Data")
    private List<T> data;

    public PaginationResult() {
    }

    public List<T> getData() {
        return data;
    }
}
