// Stand-in for me.toptas.fancyshowcase.FancyShowCaseView (FancyShowCaseView, not served): a plain
// dimmed overlay over the activity holding the custom view, with a light frame drawn around the
// focused view. A showcase with a showOnce id is shown only the first time (kept in
// SharedPreferences).
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FancyShowCaseView {

    private static final String PREF_FILE_NAME = "fancy_showcase";

    private final Builder builder;
    private FrameLayout overlay;

    private FancyShowCaseView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Activity activity = builder.activity;
        SharedPreferences prefs = activity.getSharedPreferences(PREF_FILE_NAME, Activity.MODE_PRIVATE);
        if (builder.showOnceId != null) {
            if (prefs.getBoolean(builder.showOnceId, false)) {
                return;
            }
            prefs.edit().putBoolean(builder.showOnceId, true).apply();
        }
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xB3000000);
        overlay.setClickable(true);
        if (builder.closeOnTouch) {
            overlay.setOnClickListener(v -> removeView());
        }
        // Unlike the library, which cuts a clear circle or rounded rectangle out of the dim
        // background, the focused view here stays dimmed and only gets a white outline. Any shape
        // other than ROUNDED_RECTANGLE, an unset one included, is drawn with square corners.
        final View focus = new View(activity);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Math.round(2 * activity.getResources().getDisplayMetrics().density), Color.WHITE);
        frame.setCornerRadius(builder.focusShape == FocusShape.ROUNDED_RECTANGLE ? builder.roundRectRadius : 0);
        focus.setBackground(frame);
        overlay.addView(focus, new FrameLayout.LayoutParams(0, 0));
        View custom = LayoutInflater.from(activity).inflate(builder.customViewRes, overlay, false);
        overlay.addView(custom);
        builder.viewInflateListener.onViewInflated(custom);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.post(() -> {
            Rect rect = new Rect();
            builder.focusView.getGlobalVisibleRect(rect);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());
            params.leftMargin = rect.left;
            params.topMargin = rect.top;
            focus.setLayoutParams(params);
        });
    }

    public void removeView() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public static class Builder {

        private final Activity activity;
        private View focusView;
        private String showOnceId;
        private FocusShape focusShape;
        private int roundRectRadius;
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;
        private boolean closeOnTouch = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        public Builder showOnce(String id) {
            this.showOnceId = id;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            this.focusShape = focusShape;
            return this;
        }

        public Builder roundRectRadius(int roundRectRadius) {
            this.roundRectRadius = roundRectRadius;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            this.customViewRes = layoutResource;
            this.viewInflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
