/*
 * Room type converters that store a list of Dokter in one text column as JSON through Gson.
 * Reading rebuilds Dokter objects from the fields Gson wrote.
 */
package com.braronia.braronia.data.db.Converter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braronia.braronia.data.network.firestore.model.Dokter;

import java.lang.reflect.Type;
import java.util.List;

public class ListConverter {
	@TypeConverter
	public static List<Dokter> fromString(String value){
		// The anonymous TypeToken subclass keeps the Dokter element type, so Gson builds Dokter
		// objects rather than maps.
		Type listType = new TypeToken<List<Dokter>>(){}.getType();
		return new Gson().fromJson(value, listType);
	}

	@TypeConverter
	public static String fromArrayLisr(List<Dokter> list){
		Gson gson = new Gson();
		return gson.toJson(list);
	}
}
