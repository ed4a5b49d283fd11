package com.calrarel.model;

import a.b.b.f;

/**
 * The argument is passed to f.b and is not stored.
 */
public final class RequiredText {
    public RequiredText(String s) {
        f.b(s, "s");
    }
}
