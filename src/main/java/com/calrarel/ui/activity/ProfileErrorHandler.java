/*
 * Error consumer for the profile request: it only hides the loading view that loadProfile showed.
 */
package com.calrarel.ui.activity;

import com.calrarel.helpers.Services;

final class ProfileErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ProfileErrorHandler INSTANCE = new ProfileErrorHandler();

    public final void accept(Throwable th) {
        Services.INSTANCE.getSecondaryService().dismiss();
    }
}
