/*
 * Holds two final strings that are set by the constructor and read through getters. Neither is
 * checked, so null passes straight through.
 */
package com.calrarel.data.model;

/**
 * One report in Home's list: its title, which is also the report type that opens it, and a
 * subtitle.
 */
public class DisciplineItem {
    private final String title;
    private final String subtitle;

    public DisciplineItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }
}
