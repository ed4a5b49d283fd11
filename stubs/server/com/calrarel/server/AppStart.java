// The start command (README): runs the app as Android would, under Robolectric, against the
// backend stand-in. It launches the manifest's launcher activity, lets the splash delay pass,
// prints each screen that opens and saves it as a PNG under target/screens/. With -Demail and
// -Dpassword it logs in on the login screen.
package com.calrarel.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calrarel.R;
import com.calrarel.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private int screens;

    @Test
    public void run() throws Exception {
        BackendServer server = AppRun.startBackend();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = show(Robolectric.buildActivity(activityClass(launch), launch).setup().get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            activity = show(next(activity));
            String email = System.getProperty("email");
            if (email != null && activity instanceof LoginActivity) {
                ((EditText) activity.findViewById(R.id.edtTxtEmail)).setText(email);
                ((EditText) activity.findViewById(R.id.edtTxtPassword)).setText(System.getProperty("password", ""));
                activity.findViewById(R.id.btnLogin).performClick();
                Activity login = activity;
                AppRun.waitFor(() -> login.isFinishing() || AppRun.texts(login.getWindow().getDecorView())
                        .stream().anyMatch(t -> t.startsWith("Invalid") || t.startsWith("Please") || t.startsWith("Unable")));
                activity = login.isFinishing() ? next(login) : login;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                show(activity);
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    private Activity show(Activity activity) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppRun.texts(root)) {
            System.out.println("   " + text);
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
