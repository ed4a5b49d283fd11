/*
 * Carries a code, a title and a checked flag, each fixed by the constructor; there are no setters
 * to change them later.
 */
package com.calrarel.model;

public class FlaggedHeading {
    private boolean checked;
    private int code;
    private String title;

    public FlaggedHeading(int code, String title, boolean checked) {
        this.checked = checked;
        this.title = title;
        this.code = code;
    }

    public boolean getChecked() {
        return this.checked;
    }

    public int getCode() {
        return this.code;
    }

    public String getTitle() {
        return this.title;
    }
}
