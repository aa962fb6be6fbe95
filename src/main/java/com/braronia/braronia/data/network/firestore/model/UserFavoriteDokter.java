/*
 * Favourite-doctor value: the constructor takes all fourteen fields in one fixed order and no
 * setters follow, so changing a favourite means building a new instance. Thirteen fields have
 * getters; dokterIdBraroNia has none.
 */
package com.braronia.braronia.data.network.firestore.model;

/**
 * A doctor the user marked as favourite, with the doctor details copied from DokterApi.
 */
public class UserFavoriteDokter {

    private String idDokter;
    /**
     * statusBookmark, active and tetap are independent flags; none is derived from another.
     */
    private boolean statusBookmark;
    private String alamat;
    private String subSpesialisID;
    private String subSpesialisName;
    private boolean active;
    private String namaDokter;
    private String spesialisName;
    private String spesialisasiID;
    private boolean tetap;
    private String noKontak;
    private String kategoriName;
    private String photoUrl;
    /**
     * Stored by the constructor but returned by no getter, so it is reachable only through
     * reflection, as a serializer does.
     */
    private String dokterIdBraroNia;

    /**
     * The parameters are mostly Strings and booleans side by side, so swapping two neighbours,
     * such as spesialisName with spesialisasiID or active with tetap, still compiles and silently
     * stores mixed-up data; keep each call in this exact order.
     */
    public UserFavoriteDokter(String idDokter, boolean statusBookmark, String alamat, String subSpesialisID, String subSpesialisName, boolean active, String namaDokter, String spesialisName, String spesialisasiID, boolean tetap, String noKontak, String kategoriName, String photoUrl, String dokterIdBraroNia) {
        this.idDokter = idDokter;
        this.statusBookmark = statusBookmark;
        this.alamat = alamat;
        this.subSpesialisID = subSpesialisID;
        this.subSpesialisName = subSpesialisName;
        this.active = active;
        this.namaDokter = namaDokter;
        this.spesialisName = spesialisName;
        this.spesialisasiID = spesialisasiID;
        this.tetap = tetap;
        this.noKontak = noKontak;
        this.kategoriName = kategoriName;
        this.photoUrl = photoUrl;
        this.dokterIdBraroNia = dokterIdBraroNia;
    }

    public String getIdDokter() {
        return idDokter;
    }

    public boolean isStatusBookmark() {
        return statusBookmark;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getSubSpesialisID() {
        return subSpesialisID;
    }

    public String getSubSpesialisName() {
        return subSpesialisName;
    }

    public boolean isActive() {
        return active;
    }

    public String getNamaDokter() {
        return namaDokter;
    }

    public String getSpesialisName() {
        return spesialisName;
    }

    public String getSpesialisasiID() {
        return spesialisasiID;
    }

    public boolean isTetap() {
        return tetap;
    }

    public String getNoKontak() {
        return noKontak;
    }

    public String getKategoriName() {
        return kategoriName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
