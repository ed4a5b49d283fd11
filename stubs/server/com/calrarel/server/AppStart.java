// The start command (README): runs the app as Android would, under Robolectric, against the
// backend stand-in. It launches the manifest's launcher activity, lets the splash delay pass,
// prints each screen that opens (its visible texts) and saves it as a PNG under target/screens/.
// -Dsteps="a;b;..." then acts as a user, one step at a time: "Hint=text" types into the field
// with that hint, "key:back" presses the Back key, "scroll" scrolls the list on screen to its end,
// anything else taps what shows that text (or is described by it, as a toolbar icon is).
package com.calrarel.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int screens;
    private Toast toast;

    @Test
    public void run() throws Exception {
        BackendServer server = AppRun.startBackend();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityController<? extends Activity> splash = Robolectric.buildActivity(activityClass(launch), launch).setup();
            stack.push(splash);
            show(splash.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Activity activity = show(next(splash.get()));
            for (String step : System.getProperty("steps", "").split(";")) {
                if (step.trim().isEmpty()) {
                    continue;
                }
                System.out.println(">> " + step.trim());
                activity = step(activity, step.trim());
            }
        } finally {
            server.stop();
        }
    }

    /** The window the user sees on top: a dialog that is showing, or else the activity. */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private Activity step(Activity activity, String step) throws Exception {
        // A user waits until a loading dialog, which can't be cancelled, has gone.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !shadowOf(ShadowDialog.getLatestDialog()).isCancelable(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = top(activity);
        int eq = step.indexOf('=');
        if (eq > 0) {
            EditText field = (EditText) AppRun.find(root, step.substring(0, eq));
            field.setText(step.substring(eq + 1));
            return activity;
        }
        if (step.equalsIgnoreCase("scroll")) {
            RecyclerView list = AppRun.lastShown(root, RecyclerView.class);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (step.equalsIgnoreCase("key:back")) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            View view = AppRun.find(root, step);
            if (view == null) {
                throw new AssertionError("Nothing shows \"" + step + "\"");
            }
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                ViewParent parent = view.getParent();
                view = (View) parent;
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
        }
        settle(activity);
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            next(activity);
        } else if (activity.isFinishing()) {
            // Stops and destroys the finishing activity before the one below it restarts; Android
            // restarts and resumes the one below first, and only then stops and destroys the
            // finished one.
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            settle(stack.peek().get());
        }
        return show(stack.peek().get());
    }

    /**
     * Lets the app run for a while, drawing its frames: answers from the backend arrive, animations
     * and delays end.
     */
    private static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            AppRun.awaitCalls();
            root.draw(frame);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Starts the activity that the top one asked for, as Android would: the one it covers stops. */
    private Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream()
                .anyMatch(c -> c.get().getClass().getName().equals(intent.getComponent().getClassName()))) {
            while (!stack.peek().get().getClass().getName().equals(intent.getComponent().getClassName())) {
                stack.pop().pause().stop().destroy();
            }
            // Delivers the intent to the kept activity and restarts it. For an activity in
            // standard launch mode, Android, when FLAG_ACTIVITY_SINGLE_TOP is not set, instead
            // finishes that activity and creates it anew.
            stack.peek().newIntent(intent).restart().resume();
            settle(stack.peek().get());
            return stack.peek().get();
        }
        ActivityController<? extends Activity> covered = stack.pop();
        // Pauses and stops the covered activity before the next one is created; Android stops it
        // only after the new activity has resumed.
        covered.pause().stop();
        if (from.isFinishing()) {
            covered.destroy();
        } else {
            stack.push(covered);
        }
        ActivityController<? extends Activity> next = Robolectric.buildActivity(activityClass(intent), intent).setup();
        stack.push(next);
        settle(next.get());
        return next.get();
    }

    private Activity show(Activity activity) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppRun.texts(root)) {
            System.out.println("   " + text);
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("   -- toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (top(activity) != root) {
            System.out.println("   -- dialog:");
            for (String text : AppRun.texts(top(activity))) {
                System.out.println("   " + text);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (saved " + file + ")");
        return activity;
    }
}
