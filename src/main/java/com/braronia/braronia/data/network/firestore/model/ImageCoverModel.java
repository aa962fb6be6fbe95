/*
 * Holds one gambar string, set through the one-argument constructor or the setter; the empty
 * constructor leaves it null.
 */
package com.braronia.braronia.data.network.firestore.model;

public class ImageCoverModel {

    private String gambar;

    public ImageCoverModel(String gambar) {
        this.gambar = gambar;
    }

    public ImageCoverModel() {
    }

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }
}
