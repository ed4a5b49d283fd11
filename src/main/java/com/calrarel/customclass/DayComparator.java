/*
 * Ranks each name by its index in the fixed list, giving every non-weekday rank seven, one past
 * sunday, and compares the ranks.
 */
package com.calrarel.customclass;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Orders lower-case weekday names Monday first, as a school week runs. A name that is not a
 * weekday comes after the weekdays, in alphabetical order.
 */
public class DayComparator implements Comparator<String> {
    private static final List<String> days = Arrays.asList("monday", "tuesday", "wednesday", "thursday",
            "friday", "saturday", "sunday");

    @Override
    public int compare(String day1, String day2) {
        int index1 = days.indexOf(day1);
        int index2 = days.indexOf(day2);
        // Two non-weekdays share rank seven, so they fall back to String order; a null here throws
        // NullPointerException.
        if (index1 < 0 && index2 < 0) {
            return day1.compareTo(day2);
        }
        // For example, compare("sunday", "Monday") weighs 6 against 7, so sunday sorts first,
        // because matching is exact and case-sensitive.
        return Integer.compare(index1 < 0 ? days.size() : index1, index2 < 0 ? days.size() : index2);
    }
}
