/*
 * Carries three values set once in the constructor. With no setters, every receiver of one event
 * reads the same type, value and index.
 */
package com.calrarel.model;

/**
 * A choice made in the filter's sub list: its list ("year", "referral" or "IEP"), the value
 * chosen and its position in the list.
 */
public class FilterDataEvent {
    private String type;
    private String value;
    private int index;

    public FilterDataEvent(String type, String value, int index) {
        this.type = type;
        this.value = value;
        this.index = index;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public int getIndex() {
        return this.index;
    }
}
