package com.braronia.braronia.data.db.Converter;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds; null stays null both ways.
 */
public class DateConverter {
	@TypeConverter
	public Date fromTimestamp(Long value) {
		return value == null ? null : new Date(value);
	}

	@TypeConverter
	public Long dateToTimestamp(Date date) {
		return date == null ? null : date.getTime();
	}
}
