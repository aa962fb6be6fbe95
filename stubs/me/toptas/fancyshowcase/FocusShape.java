// Stand-in for me.toptas.fancyshowcase.FocusShape (FancyShowCaseView, not served).
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
