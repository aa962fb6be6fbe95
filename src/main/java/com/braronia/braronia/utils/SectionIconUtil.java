/*
 * Maps a section code to a fixed long icon value and falls back to a shared default for any code
 * not listed.
 */
package com.braronia.braronia.utils;

public final class SectionIconUtil {

    // Values are drawable resource ids of the section icons
    public static long getSectionLogo(String code) {
        // Returned for every code that matches none of the cases below.
        long defaultIcon = 2131231250L;

        // Matching is exact and case-sensitive, and a String switch on a null code throws
        // NullPointerException.
        switch (code) {
            case "SEC001":
                return 2131231246L;
            case "SEC002":
                return 2131231251L;
            case "SEC003":
                return 2131231262L;
            case "SEC004":
                return 2131231248L;
            case "SEC005":
                return 2131231252L;
            case "SEC006":
                return 2131231253L;
            case "SEC007":
                return 2131231254L;
            case "SEC008":
                return 2131231255L;
            case "SEC009":
                return 2131231256L;
            case "SEC010":
                return 2131231258L;
            case "SEC011":
                return 2131231261L;
            case "SEC012":
                return 2131231263L;
            case "SEC013":
                return 2131231264L;
            case "SEC014":
                return 2131231265L;
        }

        return defaultIcon;
    }
}
