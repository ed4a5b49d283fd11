/*
 * Keeps one Retrofit instance in a static field and rebuilds it whenever the address from
 * baseUrl() changes, so setting the system property redirects later calls without a restart.
 * onBackend applies the same address to full URLs.
 */
package com.calrarel.networking;

import android.os.Handler;
import android.os.Looper;

import com.calrarel.helpers.AppConstants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the backend. Its address is the setting BASE_URL_SETTING (a
 * system property), else AppConstants' base URL. Callbacks come back on the main thread.
 */
public final class ApiClient {
    public static final String BASE_URL_SETTING = "calrarel.base_url";

    private static Retrofit retrofit;

    private ApiClient() {
    }

    /** The backend's address: the setting, or else AppConstants' base URL. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_SETTING, AppConstants.getBaseUrl());
    }

    /** An address on AppConstants' host, moved to the backend's address. */
    public static String onBackend(String url) {
        // Replaces every occurrence. A URL without AppConstants' base URL, or any URL while the
        // setting is unset, comes back unchanged.
        return url.replace(AppConstants.getBaseUrl(), baseUrl());
    }

    public static synchronized Retrofit get() {
        String baseUrl = baseUrl();
        // An ApiInterface made from the old instance keeps the old address; only services created
        // after the rebuild follow the new one.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // The executor governs the enqueue() callbacks of Call methods. Observables from
            // RxJava2CallAdapterFactory.create() run on whichever thread subscribes to them.
            Handler mainThread = new Handler(Looper.getMainLooper());
            // Retrofit requires the address to end in "/", and baseUrl throws
            // IllegalArgumentException otherwise.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }
}
