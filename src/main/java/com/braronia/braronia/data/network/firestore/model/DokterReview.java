/*
 * Doctor review filled through setters; getters cover every field except idUser, which can be set
 * but not read back here.
 */
package com.braronia.braronia.data.network.firestore.model;

/**
 * A review under dokter/{DokterID}/review.
 */
public class DokterReview {

    private String idUser;
    private String photoUser;
    private String review;
    private String userName;
    /**
     * A double with no range check, so any value set is kept as given; it is 0.0 until
     * setTotalStarGiven runs.
     */
    private double totalStarGiven;

    public DokterReview() {
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getTotalStarGiven() {
        return totalStarGiven;
    }

    public void setTotalStarGiven(double totalStarGiven) {
        this.totalStarGiven = totalStarGiven;
    }
}
