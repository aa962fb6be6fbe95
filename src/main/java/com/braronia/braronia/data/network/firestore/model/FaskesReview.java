/*
 * Facility review built only through setters, with no getters; compared with DokterReview it adds
 * timeStamp, which the caller must supply.
 */
package com.braronia.braronia.data.network.firestore.model;

import java.util.Date;

/**
 * A review under faskes/{id}/review.
 */
public class FaskesReview {

    private String idUser;
    private String photoUser;
    private String review;
    private String userName;
    /**
     * Stays null unless setTimeStamp is called; nothing here fills in the current time.
     */
    private Date timeStamp;
    /**
     * 0.0 until set, with no range check.
     */
    private double totalStarGiven;

    public FaskesReview() {
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalStarGiven(double totalStarGiven) {
        this.totalStarGiven = totalStarGiven;
    }
}
