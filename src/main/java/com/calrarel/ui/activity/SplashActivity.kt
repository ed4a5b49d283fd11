/*
 * Shows a full-screen splash with the app version, sets up crash reporting and Firebase, and
 * resets a stored "count" to 0. After three seconds it opens either the main or the login screen,
 * based on a stored login flag. onCreate assigns prefs before posting the delayed task that reads
 * it. onDestroy cancels that task if it is still pending.
 */
package com.calrarel.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.calrarel.R
import com.calrarel.Resources2
import com.calrarel.helpers.AppConstants
import com.calrarel.helpers.Services
import com.crashlytics.android.Crashlytics
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import io.fabric.sdk.android.Fabric

class SplashActivity : AppCompatActivity() {

    private var handler: Handler? = null
    private var context: Context? = null
    private var prefs: SharedPreferences? = null

    // Opens the main screen when already logged in, otherwise the login screen
    private val navigateTask = Runnable {
        // A missing key reads as false, which sends the user to login. Both branches call
        // finish(), so Back does not return to the splash.
        if (prefs!!.getBoolean(AppConstants.getIsLoginKey(), false)) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fabric.with(this, Crashlytics())
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.splash_activity)

        context = this

        val txtCurrentVersion: TextView = findViewById(Resources2.ViewIds.txtSplashAppVersion)
        txtCurrentVersion.text = "App Version ${Services.primaryService.getVersionName(context as SplashActivity)}"

        // This must be assigned before the task is posted, because navigateTask dereferences prefs
        // with !!.
        prefs = context!!.getSharedPreferences(AppConstants.getBigfiveKey(), Context.MODE_PRIVATE)
        // This runs on every launch, so "count" is reset each time the app starts.
        prefs!!.edit().putInt("count", 0).apply()

        FirebaseApp.initializeApp(context)
        val token = FirebaseInstanceId.getInstance().token
        if (token != null) {
            Log.d("Token", "onCreate() returned a token")
        }

        handler = Handler()
        handler!!.postDelayed(navigateTask, 3000.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops navigation from firing after the splash is gone, for example when the user leaves
        // within the 3000 ms.
        handler!!.removeCallbacks(navigateTask)
    }
}
