/*
 * Passes distance-and-duration requests straight to an injected DistanceAndDurationApiService. It
 * implements the same interface, so callers can depend on either one.
 */
package com.braronia.braronia.data.network.maps.distanceanddurationhelper;

import com.braronia.braronia.data.network.maps.model.DirectionResultsModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class DistanceAndDurationHelper implements DistanceAndDurationApiService {

    private final DistanceAndDurationApiService distanceAndDurationApiService;

    @Inject
    public DistanceAndDurationHelper(DistanceAndDurationApiService distanceAndDurationApiService) {
        this.distanceAndDurationApiService = distanceAndDurationApiService;
    }

    /**
     * Arguments go through unchanged and in the same order, and the delegate's Single is returned
     * as is, with no added scheduling or error handling.
     */
    @Override
    public Single<DirectionResultsModel> getDistanceAndDuration(String origin, String desti, String gmodes, String language, String key) {
        return distanceAndDurationApiService.getDistanceAndDuration(origin,desti,gmodes,language,key);
    }
}
