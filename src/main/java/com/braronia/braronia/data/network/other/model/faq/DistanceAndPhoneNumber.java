/*
 * Pairs a facility's distance with its phone number; both are fixed at construction, since there
 * are no setters.
 */
package com.braronia.braronia.data.network.other.model.faq;

/**
 * A facility's distance from the device and its phone number.
 */
public class DistanceAndPhoneNumber {

    /**
     * A plain double with no unit stated here, unlike the text distance in FaskesWithDistance.
     */
    private double distanceFaskes;

    private String phoneNumberFaskes;

    public DistanceAndPhoneNumber(double distanceFaskes, String phoneNumberFaskes) {
        this.distanceFaskes = distanceFaskes;
        this.phoneNumberFaskes = phoneNumberFaskes;
    }

    public double getDistanceFaskes() {
        return distanceFaskes;
    }

    public String getPhoneNumberFaskes() {
        return phoneNumberFaskes;
    }
}
