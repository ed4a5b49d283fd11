/*
 * Wraps one string fixed at construction; a null argument is stored and returned as is.
 */
package com.calrarel.model;

public class TextValue {
    private String text;

    public TextValue(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
