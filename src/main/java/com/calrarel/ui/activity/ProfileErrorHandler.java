package com.calrarel.ui.activity;

import com.calrarel.helpers.Services;

final class ProfileErrorHandler<T> implements io.b.d.f<Throwable> {
    public static final ProfileErrorHandler INSTANCE = new ProfileErrorHandler();

    /**
     * Request errors only hide the loading indicator. The user sees no message.
     */
    public final void a(Throwable th) {
        Services.INSTANCE.getSecondaryService().hideLoading();
    }
}
