package com.calrarel.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The argument is passed to Intrinsics.checkParameterIsNotNull and is not stored.
 */
public final class RequiredText {
    public RequiredText(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }
}
