package com.braronia.braronia.data.network.maps.distanceanddurationhelper;

import com.braronia.braronia.data.network.maps.model.DirectionResultsModel;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Google's directions API. origin and destination are "latitude,longitude" text; the screens pass
 * "false", "driving" and "true" for the last three, which the API reads as alternatives, mode and
 * sensor.
 */
public interface DistanceAndDurationApiService {
    @GET("maps/api/directions/json")
    Single<DirectionResultsModel> getDistanceAndDuration(@Query("origin") String origin,
                                                         @Query("destination") String destination,
                                                         @Query("alternatives") String alternatives,
                                                         @Query("mode") String mode,
                                                         @Query("sensor") String sensor);
}
