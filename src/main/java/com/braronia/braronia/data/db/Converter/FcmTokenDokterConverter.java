/*
 * Room type converters that store a list of strings in one text column as a JSON array through
 * Gson. The two methods are inverses, so a list written by one can be read back by the other.
 */
package com.braronia.braronia.data.db.Converter;

import android.arch.persistence.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class FcmTokenDokterConverter {
	@TypeConverter
	public static List<String> fromString(String value){
		// The anonymous TypeToken subclass keeps the List<String> element type, so Gson builds a
		// list of strings.
		Type listType = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(value, listType);
	}

	@TypeConverter
	public static String fromArrayList(List<String> list){
		Gson gson = new Gson();
		return gson.toJson(list);
	}
}
