package com.braronia.braronia.data.network.base.model;

/**
 * The maintenance notice under faskes/{id}/perbaikan; perbaikan true means the app is down.
 */
public class MessageMaintenanceModel {

    private boolean perbaikan;

    private String judul;

    private String message;

    private String gambar;

    public MessageMaintenanceModel() {
    }

    public boolean isPerbaikan() {
        return perbaikan;
    }

    public String getJudul() {
        return judul;
    }

    public String getMessage() {
        return message;
    }

    public String getGambar() {
        return gambar;
    }
}
