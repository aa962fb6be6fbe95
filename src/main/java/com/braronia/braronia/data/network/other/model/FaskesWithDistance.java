package com.braronia.braronia.data.network.other.model;

import com.braronia.braronia.data.network.firestore.model.Faskes;

/**
 * A facility with the road distance and travel time text from the directions API.
 */
public class FaskesWithDistance {

    private Faskes faskes;

    private String distance;

    private String timeDistance;

    public FaskesWithDistance(Faskes faskes, String distance, String timeDistance) {
        this.faskes = faskes;
        this.distance = distance;
        this.timeDistance = timeDistance;
    }

    public Faskes getFaskes() {
        return faskes;
    }

    public String getDistance() {
        return distance;
    }

    public String getTimeDistance() {
        return timeDistance;
    }
}
