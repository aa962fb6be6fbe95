/*
 * Gson maps only the path routes, then legs, then the distance and duration text, and drops the
 * rest of the reply. A list whose key is missing comes back null rather than empty, so a reader
 * should check for null and for zero routes before reading index 0.
 */
package com.braronia.braronia.data.network.maps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The part of a directions reply the app reads: the text of each leg's distance and duration.
 */
public class DirectionResultsModel {

    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {

        @SerializedName("legs")
        private List<Leg> legs;

        public List<Leg> getLegs() {
            return legs;
        }
    }

    public static class Leg {

        @SerializedName("distance")
        private Distance distance;

        @SerializedName("duration")
        private Duration duration;

        public Distance getDistance() {
            return distance;
        }

        public Duration getDuration() {
            return duration;
        }
    }

    public static class Distance {

        @SerializedName("text")
        private String text;

        /**
         * Display text as the API sends it, not a number, so summing or comparing distances needs
         * parsing first.
         */
        public String getText() {
            return text;
        }
    }

    public static class Duration {

        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
