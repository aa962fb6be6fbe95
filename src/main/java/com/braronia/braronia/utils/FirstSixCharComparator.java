/*
 * Orders strings by their first character alone, so an empty string makes substring throw.
 */
package com.braronia.braronia.utils;

import java.util.Comparator;

public class FirstSixCharComparator implements Comparator<String>{
    public int compare(String a, String b) {
        return a.substring(0, 1).compareTo(b.substring(0, 1));
    }
}
