/*
 * Groups KontenModel items under one value label; data stays null when the source has no list for
 * it, so check it before iterating.
 */
package com.braronia.braronia.data.network.firestore.model;

import java.util.List;

/**
 * A named collection of content under faskes/{id}/kontenkoleksi.
 */
public class KontenKoleksiModel {

    private String value;
    private List<KontenModel> data;

    public KontenKoleksiModel() {
    }

    public String getValue() {
        return value;
    }

    public List<KontenModel> getData() {
        return data;
    }
}
