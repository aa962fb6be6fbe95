package com.braronia.braronia.data.network.other;

/**
 * A place shown as a marker on the medical point map; latitude and longitude are decimal text.
 */
public class MedicalPoint {

    private String latitude;

    private String longitude;

    private String medicalPointName;

    private String address;

    public MedicalPoint(String latitude, String longitude, String medicalPointName, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.medicalPointName = medicalPointName;
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMedicalPointName() {
        return medicalPointName;
    }
}
