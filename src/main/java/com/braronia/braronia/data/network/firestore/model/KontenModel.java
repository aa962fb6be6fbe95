/*
 * Read-only item with no setters and no argument constructor, so its fields are filled only by a
 * reflection-based mapper through the no-argument constructor.
 */
package com.braronia.braronia.data.network.firestore.model;

/**
 * One item of a KontenKoleksiModel.
 */
public class KontenModel {

    private String title;
    private String image;
    private String link;

    public KontenModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
