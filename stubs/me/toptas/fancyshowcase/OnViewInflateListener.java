// Stand-in for me.toptas.fancyshowcase.OnViewInflateListener (FancyShowCaseView, not served):
// told when the showcase's custom view has been inflated.
package me.toptas.fancyshowcase;

import android.view.View;

public interface OnViewInflateListener {

    void onViewInflated(View view);
}
