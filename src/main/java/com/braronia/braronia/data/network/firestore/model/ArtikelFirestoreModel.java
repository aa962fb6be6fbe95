/*
 * Article record with getters only; its Comparable order lets Collections.sort or a sorted
 * collection arrange articles by tanggal without a separate Comparator.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.support.annotation.NonNull;

import java.util.Date;

/**
 * An article under faskes/{id}/artikel. Natural order is by tanggal, oldest first.
 */
public class ArtikelFirestoreModel implements Comparable<ArtikelFirestoreModel> {

    private String title;
    private String image;
    private Date tanggal;
    private String deskripsi;
    private String link;

    public ArtikelFirestoreModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public Date getTanggal() {
        return tanggal;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int compareTo(@NonNull ArtikelFirestoreModel o) {
        // Delegates to Date.compareTo, so an earlier date sorts first and two equal dates give 0;
        // a null tanggal on either side throws NullPointerException.
        return getTanggal().compareTo(o.getTanggal());
    }
}
