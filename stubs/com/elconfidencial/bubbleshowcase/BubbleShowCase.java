// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCase (BubbleShowCase, not served): a
// plain dimmed overlay over the activity with a bubble holding the title and the description,
// placed below (arrow TOP), above (arrow BOTTOM) or level with (arrow RIGHT) the target view.
// A tap on the target calls onTargetClick; any tap then closes the overlay and calls onClose.
package com.elconfidencial.bubbleshowcase;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays a dimmed overlay over the whole window with a bubble holding the title and description,
 * then moves the bubble beside the target once laid out. In this stub no arrow is drawn and
 * arrowPosition only picks the bubble's vertical place, unlike the library, which points an arrow
 * at the target.
 */
public class BubbleShowCase {

    public enum ArrowPosition {
        TOP, BOTTOM, RIGHT
    }

    private final BubbleShowCaseBuilder builder;
    private FrameLayout overlay;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    void show() {
        overlay = new FrameLayout(builder.activity);
        overlay.setBackgroundColor(0x99000000);
        final LinearLayout bubble = new LinearLayout(builder.activity);
        bubble.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * builder.activity.getResources().getDisplayMetrics().density);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setBackgroundColor(builder.backgroundColor);
        bubble.addView(text(builder.title, builder.titleTextSize, Typeface.BOLD));
        bubble.addView(text(builder.description, builder.descriptionTextSize, Typeface.NORMAL));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.setMargins(padding, 0, padding, 0);
        overlay.addView(bubble, params);
        overlay.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Rect target = new Rect();
                if (builder.targetView.getGlobalVisibleRect(target)
                        && target.contains((int) event.getX(), (int) event.getY())) {
                    builder.listener.onTargetClick(this);
                }
                dismiss();
            }
            return true;
        });
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.post(() -> {
            Rect target = new Rect();
            builder.targetView.getGlobalVisibleRect(target);
            float y;
            if (builder.arrowPosition == ArrowPosition.TOP) {
                y = target.bottom;
            } else if (builder.arrowPosition == ArrowPosition.BOTTOM) {
                y = target.top - bubble.getHeight();
            } else {
                y = target.centerY() - bubble.getHeight() / 2f;
            }
            // Clamped so the whole bubble stays inside the overlay, even when the target sits near
            // the top or bottom edge.
            bubble.setTranslationY(Math.max(0, Math.min(y, overlay.getHeight() - bubble.getHeight())));
        });
    }

    private void dismiss() {
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        builder.listener.onClose(this);
    }

    private TextView text(String text, int sizeSp, int style) {
        TextView view = new TextView(builder.activity);
        view.setText(text);
        view.setTextColor(builder.textColor);
        view.setTextSize(sizeSp);
        view.setTypeface(null, style);
        return view;
    }
}
