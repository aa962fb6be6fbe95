/*
 * Wraps android.app.DatePickerDialog. The Builder collects the title, initial date, calendar-view
 * flag, minimum date and listener. build passes them to the private constructor, which creates and
 * configures the platform dialog straight away. Both a chosen date and a cancellation reach the
 * single OnDateSetListener, with this wrapper, not the platform dialog, as the first argument.
 */
package com.braronia.braronia.utils;

import android.content.Context;

/**
 * A date picker dialog made through its Builder. The chosen date (month counted from 0, as in
 * Calendar) or the cancellation goes to the OnDateSetListener.
 */
public class DatePickerDialog {

    private final android.app.DatePickerDialog dialog;

    private DatePickerDialog(Builder builder) {
        // The listener is captured once, and both callbacks call it without a null check, so a
        // listener must be set before build.
        final OnDateSetListener listener = builder.onDateSetListener;
        dialog = new android.app.DatePickerDialog(builder.context,
                (view, year, monthOfYear, dayOfMonth) -> listener.onDateSet(this, year, monthOfYear, dayOfMonth),
                builder.year, builder.monthOfYear, builder.dayOfMonth);
        dialog.setTitle(builder.title);
        dialog.getDatePicker().setCalendarViewShown(builder.calendarView);
        // Builder fields that are never set keep Java defaults: null title, year, month and day 0,
        // calendar view off, and a minimum date of 0 milliseconds, which is the start of 1970.
        dialog.getDatePicker().setMinDate(builder.minDate);
        dialog.setOnCancelListener(dialogInterface -> listener.onCancelled(this));
    }

    public void show() {
        dialog.show();
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);

        void onCancelled(DatePickerDialog dialog);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private int year;
        private int monthOfYear;
        private int dayOfMonth;
        private boolean calendarView;
        private long minDate;
        private OnDateSetListener onDateSetListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * monthOfYear is passed through unchanged and counts from 0, so May 2019 is given as 2019,
         * 4.
         */
        public Builder withInitialSelection(int year, int monthOfYear, int dayOfMonth) {
            this.year = year;
            this.monthOfYear = monthOfYear;
            this.dayOfMonth = dayOfMonth;
            return this;
        }

        public Builder withCalendarView(boolean calendarView) {
            this.calendarView = calendarView;
            return this;
        }

        public Builder withMinDate(long minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder withOnDateSetListener(OnDateSetListener onDateSetListener) {
            this.onDateSetListener = onDateSetListener;
            return this;
        }

        public DatePickerDialog build() {
            return new DatePickerDialog(this);
        }
    }
}
