/*
 * Records a bookmark flag and an idFaskes, plus a documentId set separately, on top of
 * BaseFirestoreModel. The flag is read and written through isBookmark and setBookmark, so
 * bean-style mapping names it "bookmark" rather than after the statusBookMark field.
 */
package com.braronia.braronia.data.network.firestore.model;

public class UserFavorit extends BaseFirestoreModel {
    // Nama collection di Firestore
    private static final String KEY_COLLECTION = "favorit";


    private String documentId;
    private boolean statusBookMark;
    private String idFaskes;

    /**
     * Leaves documentId null; it has to be set through setDocumentId.
     */
    public UserFavorit(boolean statusBookMark, String idFaskes) {
        this.statusBookMark = statusBookMark;
        this.idFaskes = idFaskes;
    }

    public UserFavorit() {
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getIdFaskes() {
        return idFaskes;
    }

    public void setIdFaskes(String idFaskes) {
        this.idFaskes = idFaskes;
    }

    public boolean isBookmark() {
        return statusBookMark;
    }

    public void setBookmark(boolean statusBookMark) {
        this.statusBookMark = statusBookMark;
    }
}
