/*
 * Keeps a code, a title, a description and a checked flag, set once in the constructor and
 * afterwards only read through getters.
 */
package com.calrarel.model;

public class FlaggedEntry {
    private boolean checked;
    private int code;
    private String title;
    private String description;

    /**
     * The boolean comes last in the argument list; the title and description are not checked for
     * null.
     */
    public FlaggedEntry(int code, String title, String description, boolean checked) {
        this.checked = checked;
        this.code = code;
        this.title = title;
        this.description = description;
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

    public String getDescription() {
        return this.description;
    }
}
