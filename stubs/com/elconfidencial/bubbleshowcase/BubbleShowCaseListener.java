// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseListener (BubbleShowCase, not
// served), with the two callbacks the app's listeners override.
package com.elconfidencial.bubbleshowcase;

public interface BubbleShowCaseListener {

    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onClose(BubbleShowCase bubbleShowCase);
}
