package com.calrarel.helpers;

import com.calrarel.dialog.ProgressDialogHelper;

/**
 * Single holder for one shared AppUtils and one shared ProgressDialogHelper, both created when the
 * class is first loaded; the getters return those same static instances on every call.
 */
public final class Services {
    public static final Services INSTANCE = new Services();

    /** The same instance, under the name some callers use. */
    public static final Services Companion = INSTANCE;

    public static final AppUtils primaryService = new AppUtils();

    public static final ProgressDialogHelper secondaryService = new ProgressDialogHelper();

    private Services() {
    }

    public final AppUtils getPrimaryService() {
        return primaryService;
    }

    public final ProgressDialogHelper getSecondaryService() {
        return secondaryService;
    }
}
