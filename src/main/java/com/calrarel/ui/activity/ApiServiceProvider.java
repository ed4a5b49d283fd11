/*
 * A Kotlin no-argument function object that builds the networking ApiInterface; ProfileActivity
 * hands its shared INSTANCE to LazyKt.lazy, so the lazy holder runs invoke once and keeps that
 * service.
 */
package com.calrarel.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.calrarel.networking.ApiInterface;

/**
 * Supplies ProfileActivity's apiService. invoke() returns whatever ApiServiceHolder.create produces on
 * each call.
 */
final class ApiServiceProvider extends Lambda implements Function0 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public final Object invoke() {
        return getApiService();
    }

    public final ApiInterface getApiService() {
        return com.calrarel.networking.ApiInterface.ApiServiceHolder.create();
    }

    ApiServiceProvider() {
        super(0);
    }
}
