/*
 * Supplies an ApiInterface for lazy initialisation. invoke() delegates to createApiService(),
 * which obtains one from ApiInterface.Companion.create(), and LatestReferralFragment hands the
 * shared INSTANCE to LazyKt.lazy.
 */
package com.calrarel.ui.referral;

import com.calrarel.networking.ApiInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiServiceSupplier extends Lambda implements Function0 {
    public static final ApiServiceSupplier INSTANCE;

    @Override
    public Object invoke() {
        return this.createApiService();
    }

    public final ApiInterface createApiService() {
        return ApiInterface.Companion.create();
    }

    ApiServiceSupplier() {
        super(0);
    }

    static {
        INSTANCE = new ApiServiceSupplier();
    }
}
