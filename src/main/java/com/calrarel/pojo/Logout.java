/*
 * Holds the error and information strings of a logout response. Kotlin's parameter checks reject
 * null for both, in the constructor and in each setter, so neither field can ever hold null.
 */
package com.calrarel.pojo;

import kotlin.jvm.internal.Intrinsics;

public final class Logout {

    private String error;
    private String information;

    public Logout(String error, String information) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        Intrinsics.checkParameterIsNotNull(information, "information");
        this.error = error;
        this.information = information;
    }

    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        // The label passed here appears in the exception message when null is given.
        Intrinsics.checkParameterIsNotNull(error, "<set-?>");
        this.error = error;
    }

    public final String getInformation() {
        return this.information;
    }

    public final void setInformation(String information) {
        Intrinsics.checkParameterIsNotNull(information, "<set-?>");
        this.information = information;
    }
}
