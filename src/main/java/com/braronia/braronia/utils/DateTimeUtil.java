package com.braronia.braronia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions between Date, the facility API's ISO text ("yyyy-MM-dd'T'HH:mm", seconds after
 * it are ignored when parsing) and display text. Conversions that parse text give null when the
 * text does not parse.
 */
public class DateTimeUtil {

    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm";
    private static final String DEFAULT_FORMAT = "dd-MM-yyyy";
    private static final String NO_LINE_FORMAT = "yyyyMMdd";

    public static Date getDateFromISOString(String isoString) {
        return parse(isoString, ISO_FORMAT);
    }

    public static String getISOStringFromDate(Date date) {
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).format(date);
    }

    public static String getStringFromDate(Date date) {
        return getStringFromDate(date, DEFAULT_FORMAT);
    }

    public static String getStringFromDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getStringFromDateString(String dateString, String fromPattern, String toPattern) {
        Date date = parse(dateString, fromPattern);
        return date == null ? null : getStringFromDate(date, toPattern);
    }

    public static String getStringFromISODateString(String isoString) {
        return getStringFromDateString(isoString, ISO_FORMAT, DEFAULT_FORMAT);
    }

    public static String getStringFromISODateString(String isoString, String pattern) {
        return getStringFromDateString(isoString, ISO_FORMAT, pattern);
    }

    /**
     * The date without separators, e.g. "20190501", as used in the reservation topics.
     */
    public static String getStringTimeFromDateNoLine(Date date) {
        return new SimpleDateFormat(NO_LINE_FORMAT, Locale.US).format(date);
    }

    private static Date parse(String dateString, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
}
