/*
 * Room type converters that store a Firestore GeoPoint as the text "latitude,longitude" and parse
 * that text back. A null value maps to null in both directions.
 */
package com.braronia.braronia.data.db.Converter;

import android.arch.persistence.room.TypeConverter;

import com.google.firebase.firestore.GeoPoint;

public class GeoPointConverter {
	@TypeConverter
	public String fromString(GeoPoint g){

		if (g == null){
			return null;
		}else {
			double latitude = g.getLatitude();
			double longitude = g.getLongitude();
			// For example, latitude 1.5 and longitude 2.25 give "1.5,2.25".
			return latitude + "," + longitude;
		}
	}

	@TypeConverter
	public GeoPoint geoPointToString(String gPoint){
		if (gPoint == null){
			return null;
		}else {
			// The text must hold exactly the two numbers around a comma. Text without a comma
			// throws ArrayIndexOutOfBoundsException, and a part that is not a number throws
			// NumberFormatException.
			String[] latlang = gPoint.split(",");
			double latitude = Double.valueOf(latlang[0]);
			double longitude = Double.valueOf(latlang[1]);
			return new GeoPoint(latitude,longitude);
		}
	}
}
