// Helpers of the backend stand-in's runs (the start command and the tests): start the server and
// point the app at it, let the main looper run until something holds, and read a screen.
package com.calrarel.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calrarel.networking.ApiClient;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public final class AppRun {
    private AppRun() {
    }

    /** Starts the backend stand-in and points the app at it; the device gets an Android id, as a real one has. */
    public static BackendServer startBackend() throws IOException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2c9a1e7b3d4e60");
        BackendServer server = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_SETTING, server.start());
        return server;
    }

    /** Runs the main looper until no call to the backend is in flight, for ten seconds at most. */
    public static void awaitCalls() {
        Dispatcher dispatcher = ((OkHttpClient) ApiClient.get().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        do {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A chart's bars, per data set, labelled by the chart's own axis formatter. */
    public static String describe(BarChart chart) {
        StringBuilder text = new StringBuilder("[chart");
        BarData data = chart.getData();
        for (int set = 0; set < data.getDataSetCount(); set++) {
            IBarDataSet dataSet = data.getDataSetByIndex(set);
            text.append(set == 0 ? " " : "; ").append(dataSet.getLabel()).append(":");
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                BarEntry entry = dataSet.getEntryForIndex(i);
                IAxisValueFormatter labels = chart.getXAxis().getValueFormatter();
                text.append(" ").append(labels == null ? String.valueOf(entry.getX())
                        : labels.getFormattedValue(entry.getX(), chart.getXAxis())).append("=").append(entry.getY());
            }
        }
        return text.append("]").toString();
    }

    /**
     * The shown view whose text (or its first line), hint or description is the given text (case
     * ignored); of several, the last drawn, which is the one on top.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view instanceof TextInputLayout && text.equalsIgnoreCase(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if ((view instanceof TextView && (text.equalsIgnoreCase(((TextView) view).getText().toString().split("\n")[0])
                || ((TextView) view).getHint() != null && text.equalsIgnoreCase(((TextView) view).getHint().toString())))
                || view.getContentDescription() != null && text.equalsIgnoreCase(view.getContentDescription().toString())) {
            return view;
        }
        return null;
    }

    /** The shown view of the type that is drawn last, which is the one on top. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T lastShown(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = lastShown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return type.isInstance(view) ? (T) view : null;
    }

    /** The texts the view shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && ((TextView) view).getHint() != null) {
                text = "[" + ((TextView) view).getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof WebView) {
            texts.add("[web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        }
        if (view instanceof BarChart && ((BarChart) view).getData() != null) {
            texts.add(describe((BarChart) view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
