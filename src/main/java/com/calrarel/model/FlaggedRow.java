/*
 * A code, a title and a checked flag, fixed at construction; the class offers only getters, so a
 * row never changes after it is built.
 */
package com.calrarel.model;

public class FlaggedRow {
    private boolean checked;
    private int code;
    private String title;

    public FlaggedRow(int code, String title, boolean checked) {
        this.checked = checked;
        this.code = code;
        this.title = title;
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
