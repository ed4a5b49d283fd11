/*
 * Shows a web page in a WebView, taking the URL from the fragment arguments and loading it each
 * time onResume runs. onResume reads the URL, logs it as the screen name and calls setupWebView,
 * which configures the WebView and installs StaticPageWebViewClient before loading. That client
 * shows the progress bar while a page loads and sends phone, message and mail links to other apps
 * through VIEW intents. It also swaps the web frame for the offline layout on certain connection
 * errors. Views are reached through findCachedViewById, whose cache onDestroyView empties, and the
 * options menu hides its filter item.
 */
package com.calrarel.ui.referral;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.helpers.AppConstants;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

public final class StaticPageFragment extends android.support.v4.app.Fragment {

    /**
     * Set from the arguments in onResume just before setupWebView loads it; it is null if the
     * arguments hold no value under the page key.
     */
    private String pageUrl;
    private View rootView;
    private FirebaseAnalytics analytics;
    private HashMap findViewCache;

    /**
     * Called only from onResume, after onCreateView has built the view, so the view lookups below
     * have a view to search.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private final void setupWebView() {
        if (findCachedViewById(Resources2.Id.progressBar) != null) {
            ProgressBar progressBar = (ProgressBar) findCachedViewById(Resources2.Id.progressBar);
            Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "progressBar");
            progressBar.setVisibility(View.VISIBLE);
        }
        WebView webView = (WebView) findCachedViewById(Resources2.Id.apWebView);
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) webSettings, "apWebView.settings");
        // Lets loaded pages run JavaScript, and further down lets scripts open windows without a
        // user gesture.
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);

        WebSettings webSettings1 = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) webSettings1, "apWebView.settings");
        // Access to files through file URLs stays on, but the two settings below stop scripts on a
        // file page from reading other files or other origins.
        webSettings1.setAllowFileAccess(true);

        WebSettings webSettings2 = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) webSettings2, "apWebView.settings");
        webSettings2.setAllowFileAccessFromFileURLs(false);
        webSettings2.setAllowUniversalAccessFromFileURLs(false);

        WebSettings webSettings3 = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) webSettings3, "apWebView.settings");
        webSettings3.setJavaScriptCanOpenWindowsAutomatically(true);
        WebView apWebView = (WebView) findCachedViewById(Resources2.Id.apWebView);
        Intrinsics.checkExpressionValueIsNotNull((Object) apWebView, "apWebView");
        // The client is set before loadUrl, so the very first load already reports its callbacks
        // to it.
        apWebView.setWebViewClient(new StaticPageWebViewClient());
        apWebView = (WebView) findCachedViewById(Resources2.Id.apWebView);
        String url = pageUrl;
        // Runs on every resume, so returning to the fragment reloads the page from the start.
        apWebView.loadUrl(url);
    }

    /**
     * A non-static inner class, so it calls the fragment's findCachedViewById and startActivity
     * directly.
     */
    private final class StaticPageWebViewClient extends WebViewClient {

        public StaticPageWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(url, "url");
            super.onPageFinished(view, url);
            if (findCachedViewById(Resources2.Id.progressBar) != null) {
                ProgressBar progressBar = (ProgressBar) findCachedViewById(Resources2.Id.progressBar);
                Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(request, "request");
            // The base result is not used; this method makes the decision itself.
            super.shouldOverrideUrlLoading(view, request);
            String url = request.getUrl().toString();
            Intrinsics.checkExpressionValueIsNotNull((Object) url, "url");
            // URLs checked against the tel, sms, smsto, mailto, mms and mmsto schemes go to a VIEW
            // intent through startActivity(). Returning true stops the WebView from loading them.
            if (StringsKt.startsWith(url, "tel:", false) || StringsKt.startsWith(url, "sms:", false) || StringsKt.startsWith(url, "smsto:", false) || StringsKt.startsWith(url, "mailto:", false) || StringsKt.startsWith(url, "mms:", false) || StringsKt.startsWith(url, "mmsto:", false)) {
                // The scheme test is case sensitive, so "tel:123" is handed to another app while
                // "TEL:123" falls through and loads in the WebView.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device opens this kind of link, so the page stays as it is.
                }
                return true;
            }
            if (findCachedViewById(Resources2.Id.progressBar) != null) {
                ProgressBar progressBar = (ProgressBar) findCachedViewById(Resources2.Id.progressBar);
                Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
            }
            // Any other URL is loaded by this same WebView through loadUrl, with the progress bar
            // shown first. Returning true stops the WebView from also navigating on its own.
            view.loadUrl(request.getUrl().toString());
            return true;

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(url, "url");
            if (StringsKt.startsWith(url, "tel:", false) || StringsKt.startsWith(url, "sms:", false) || StringsKt.startsWith(url, "smsto:", false) || StringsKt.startsWith(url, "mailto:", false) || StringsKt.startsWith(url, "mms:", false) || StringsKt.startsWith(url, "mmsto:", false)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device opens this kind of link, so the page stays as it is.
                }
                return true;
            }
            if (findCachedViewById(Resources2.Id.progressBar) != null) {
                ProgressBar progressBar = (ProgressBar) findCachedViewById(Resources2.Id.progressBar);
                Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
            }
            view.loadUrl(url.toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Page callbacks can arrive after the fragment view is destroyed, and the early return
            // avoids touching views that would no longer be found.
            if (getView() == null) {
                return;
            }
            LinearLayout linearCommon = (LinearLayout) findCachedViewById(Resources2.Id.linearCommon);
            Intrinsics.checkExpressionValueIsNotNull((Object) linearCommon, "linearCommon");
            // Reverses the swap made in onReceivedError, so a new load brings the web frame back
            // in place of the offline layout.
            linearCommon.setVisibility(View.GONE);
            FrameLayout frameWeb = (FrameLayout) findCachedViewById(Resources2.Id.frameWeb);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameWeb, "frameWeb");
            frameWeb.setVisibility(View.VISIBLE);
            // The fragment view exists here, as checked above.
            ProgressBar progressBar = (ProgressBar) findCachedViewById(Resources2.Id.progressBar);
            Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "progressBar");
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(request, "request");
            Intrinsics.checkParameterIsNotNull(error, "error");
            super.onReceivedError(view, request, error);
            // Connection failures swap the web frame for the offline layout
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Descriptions must match exactly. Any other error, such as a failed name lookup,
                // leaves the web frame showing, and the progress bar is not changed here.
                if (Intrinsics.areEqual((Object) error.getDescription(), (Object) "net::ERR_INTERNET_DISCONNECTED") || Intrinsics.areEqual((Object) error.getDescription(), (Object) "net::ERR_CONNECTION_REFUSED") || Intrinsics.areEqual((Object) error.getDescription(), (Object) "net::ERR_TIMED_OUT")) {
                    FrameLayout frameWeb = (FrameLayout) findCachedViewById(Resources2.Id.frameWeb);
                    Intrinsics.checkExpressionValueIsNotNull((Object) frameWeb, "frameWeb");
                    frameWeb.setVisibility(View.GONE);
                    LinearLayout linearCommon = (LinearLayout) findCachedViewById(Resources2.Id.linearCommon);
                    Intrinsics.checkExpressionValueIsNotNull((Object) linearCommon, "linearCommon");
                    linearCommon.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(handler, "handler");
            Intrinsics.checkParameterIsNotNull(error, "error");
            // The base WebViewClient cancels the request on an SSL error, so such pages do not
            // load.
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Crashlytics and analytics are set up here. analytics must be assigned before onResume() reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call's return value is discarded, and the freshly inflated layout is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        Fabric.with(getActivity(), new Crashlytics());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        rootView = inflater.inflate(R.layout.fragment_static_page, container, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment never receives onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the filter menu into the host's options menu and then hides its filter item, so
        // this screen shows no filter action.
        inflater.inflate(R.menu.menu_filter, menu);
        MenuItem item = menu.findItem(R.id.filter);
        item.setVisible(false);
    }


    /**
     * Called from onDestroyView so that cached views of the old layout are not returned after the
     * view is rebuilt.
     */
    public void clearFindViewByIdCache() {
        if (findViewCache != null)
            findViewCache.clear();
    }

    // Looks up a view by id, caching the result until the view is destroyed
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }

        // A null result, whether cached or not, counts as missing, so an unresolved id is looked
        // up again on the next call.
        View view = (View) findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View fragmentView = this.getView();
            // With no view yet, or none any more, it returns null and leaves the cache untouched.
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments nothing loads, and analytics are left unchanged.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            pageUrl = bundle.getString(AppConstants.PrefKeys.getPageKey());
            // The page URL itself is used as the screen name.
            analytics.setCurrentScreen(getActivity(), pageUrl, (String) null);
            analytics.setAnalyticsCollectionEnabled(true);
            setupWebView();
        }
    }

}
