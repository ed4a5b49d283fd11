package com.calrarel.ui.activity;

import a.b.a.a_2;
import a.b.b.g;

import com.calrarel.networking.ApiInterface;

/**
 * Supplies ProfileActivity's apiService. a() returns whatever ApiServiceHolder.create produces on
 * each call.
 */
final class ApiServiceProvider extends g implements a_2 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public final Object a() {
        return getApiService();
    }

    public final ApiInterface getApiService() {
        return com.calrarel.networking.ApiInterface.ApiServiceHolder.create();
    }

    ApiServiceProvider() {
        super(0);
    }
}
