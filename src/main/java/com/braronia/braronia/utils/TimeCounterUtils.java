/*
 * Turns a past epoch-millisecond timestamp into a short English "ago" label relative to the
 * current time. Both the timestamp and the current time are formatted and parsed back at
 * whole-second precision. Their difference is then split into days, hours, minutes and seconds,
 * and the largest nonzero unit chooses the wording.
 */
package com.braronia.braronia.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeCounterUtils {
    /**
     * Unit sizes in milliseconds used to split the difference. DAY_MILLIS is 86,400,000, which
     * still fits in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getlongtoago(long agotime) {
        String strcurrentTime = null;
        DateFormat sdf = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy");
        DateFormat mdformat = new SimpleDateFormat("MM/dd/yyyy HH:MM:SS");

        Date date = new Date(agotime);
        mdformat.format(date);

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        // Formatting to a pattern without milliseconds and parsing back truncates both times to
        // whole seconds. Both use the default time zone, so the zone cancels out in the
        // difference.
        String iterationDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(date);
        String currenttime = dateFormat.format(Calendar.getInstance().getTime());


        java.util.Date current_date = null, series_date = null;
        try {
            series_date = dateFormat.parse(iterationDate);
            current_date = dateFormat.parse(currenttime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = current_date.getTime() - series_date.getTime();

        // Seconds and days are totals, while minutes and hours are remainders within the next
        // unit. For example, diff 90,061,000 gives days 1, hours 25 % 24 = 1, minutes 1501 % 60 =
        // 1 and seconds 90,061, which produces "1 day ago " with a trailing space.
        long diffSeconds = diff / SECOND_MILLIS;
        long diffMinutes = diff / MINUTE_MILLIS % 60;
        long diffHours = diff / HOUR_MILLIS % 24;
        long diffDays = diff / DAY_MILLIS;


        // Days are checked first, so a larger unit always wins. A singular word is used only when
        // the count is exactly 1.
        if (diffDays > 0) {
            if(diffDays==1){
                strcurrentTime=diffDays+" day ago ";
            }else {
                strcurrentTime=diffDays+" days ago ";
            }

        } else {
            if (diffHours > 0) {
                if(diffHours==1){
                    strcurrentTime=diffHours+" hr ago";
                }else {
                    strcurrentTime=diffHours+" hrs ago";
                }
            } else {
                if(diffMinutes>0){
                    if(diffMinutes==1){
                        strcurrentTime=diffMinutes+" min ago";
                    }else {
                        strcurrentTime=diffMinutes+" mins ago";
                    }
                }else{
                    // Reached only when diff is under a minute, so diffSeconds here is 1 to 59 and
                    // always uses "secs". A zero or negative diff, such as a future timestamp,
                    // leaves every count at or below zero and the method returns null.
                    if(diffSeconds>0){
                        strcurrentTime=diffSeconds+" secs ago";
                    }
                }
            }
        }

        return strcurrentTime;
    }
}
