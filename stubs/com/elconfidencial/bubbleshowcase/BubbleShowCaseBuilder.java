// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder (BubbleShowCase, not
// served): collects the bubble's settings; show() puts the bubble on screen.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

/**
 * A fluent chain of setters whose fields BubbleShowCase reads directly. A setter that is never
 * called leaves its field at 0 or null, and show() builds and displays the bubble in one step.
 */
public class BubbleShowCaseBuilder {

    final Activity activity;
    String title;
    String description;
    BubbleShowCase.ArrowPosition arrowPosition;
    int backgroundColor;
    int textColor;
    int titleTextSize;
    int descriptionTextSize;
    BubbleShowCaseListener listener;
    View targetView;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder arrowPosition(BubbleShowCase.ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BubbleShowCaseBuilder textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BubbleShowCaseBuilder titleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public BubbleShowCaseBuilder descriptionTextSize(int descriptionTextSize) {
        this.descriptionTextSize = descriptionTextSize;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase bubbleShowCase = new BubbleShowCase(this);
        bubbleShowCase.show();
        return bubbleShowCase;
    }
}
