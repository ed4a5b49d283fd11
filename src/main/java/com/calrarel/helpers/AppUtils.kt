/*
 * Gathers helpers for Android UI code: colour and font lookup, sort-arrow drawables on a TextView,
 * number formatting, app version and device id lookup, a connectivity check, and form-field
 * validators. The validators share one pattern. They read the EditText, set or clear the error on
 * its TextInputLayout, return focus to the field on failure, and return whether the input passed.
 * Of the validators, only the email check calls into the companion object's private isValidEmail.
 */
package com.calrarel.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.support.annotation.ColorRes
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calrarel.R
import java.text.DecimalFormat

class AppUtils {

    fun getColorCompat(context: Context, @ColorRes colorId: Int): Int {
        // From API 23 ContextCompat resolves the colour through the context; older levels read it
        // from Resources directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.getColor(context, colorId)
        } else {
            context.resources.getColor(colorId)
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Formats with exactly two decimals, so "3.14159" gives "3.14" and "5" gives "5.00". The
     * separator follows the default locale. Unparsable text prints the stack trace and returns an
     * empty string.
     */
    fun formatTwoDecimals(strValue: String): String {
        try {
            return DecimalFormat("0.00").format(java.lang.Double.parseDouble(strValue))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun applyRobotoFont(context: Context, editText: EditText) {
        // Loads the font from the app assets on every call.
        val custom_font = Typeface.createFromAsset(context.assets, "Roboto-Regular.ttf")
        editText.typeface = custom_font
    }

    fun showSortUpIcon(textView: TextView) {
        // Puts the icon in the right-hand slot and clears the left, top and bottom drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
    }

    fun validatePasswordLength(mContext: Context, editText: EditText,
                               textInputLayout: TextInputLayout, intLength: Int, strErrorMessage: String): Boolean {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val shake = AnimationUtils.loadAnimation(mContext, R.anim.anim_shake)
        val strPwdValue = editText.text.toString()

        // Text that is empty or only whitespace gets the caller's message plus the shake
        // animation. Otherwise the untrimmed length is compared with intLength. With intLength 5,
        // "ab" fails, while " ab  " has five characters and passes.
        if (!editText.text.toString().trim { it <= ' ' }.isEmpty()) {

            textInputLayout.error = ""
            textInputLayout.isErrorEnabled = false

            return if (TextUtils.isEmpty(strPwdValue) || strPwdValue.length < intLength) {

                // A short password gets this fixed resource message and the keyboard, but no
                // shake.
                textInputLayout.error = mContext.resources.getString(R.string.common_value_enter_pwd_5_char)
                editText.requestFocus()
                imm.showSoftInput(editText, 1)
                false

            } else {
                textInputLayout.error = ""
                textInputLayout.isErrorEnabled = false
                true
            }
        } else {
            textInputLayout.error = strErrorMessage
            editText.requestFocus()
            imm.showSoftInput(editText, 1)
            textInputLayout.startAnimation(shake)

            return false
        }
    }

    fun validateEmailField(mContext: Context, editText: EditText, editInputLayout: TextInputLayout,
                           strErrorMessage: String): Boolean {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val shake = AnimationUtils.loadAnimation(mContext, R.anim.anim_shake)
        val strValue = editText.text.toString().trim { it <= ' ' }

        // Blank input gets the caller's message and the shake. Otherwise the trimmed text must
        // match the email pattern. A mismatch gets the fixed resource message without the shake.
        if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {

            editInputLayout.error = strErrorMessage
            editText.requestFocus()
            imm.showSoftInput(editText, 1)
            editInputLayout.startAnimation(shake)

            return false
        } else {

            editInputLayout.error = ""
            editInputLayout.isErrorEnabled = false

            return if (strValue.isEmpty() || !isValidEmail(strValue)) {

                editInputLayout.error = mContext.resources.getString(R.string.common_value_email_valid_address)
                editText.requestFocus()
                imm.showSoftInput(editText, 1)
                editText.requestFocus()
                false

            } else {
                editInputLayout.isErrorEnabled = false
                true
            }
        }
    }

    fun checkNetworkConnection(context: Context, linearMain: LinearLayout?): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

        // Returns true only for a connected Wi-Fi or mobile network, and then hides linearMain.
        // Another connected type shows linearMain and returns false. With no connection the method
        // returns false and does not touch linearMain. A null linearMain skips all view changes.
        if (null != networkInfo && networkInfo.isConnected) {
            when {
                networkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                    linearMain?.visibility = View.GONE
                    return true
                }
                networkInfo.type == ConnectivityManager.TYPE_MOBILE -> {
                    linearMain?.visibility = View.GONE
                    return true
                }
                else -> {
                    linearMain?.visibility = View.VISIBLE
                    return false
                }
            }

        } else {
            return false
        }
    }

    fun validateRequired(editText: EditText, editInputLayout: TextInputLayout,
                         strErrorMessage: String, context: Context): Boolean {
        val shake = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
        val strValue = editText.text.toString().trim { it <= ' ' }

        // Unlike the other validators, this one does not ask the input method to show the
        // keyboard.
        if (strValue.isEmpty()) {
            editInputLayout.error = strErrorMessage
            editInputLayout.startAnimation(shake)
            editText.requestFocus()

            return false
        } else {
            editInputLayout.error = ""
            editInputLayout.isErrorEnabled = false
            return true
        }
    }

    fun getVersionCode(context: Context): String {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null

        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // If the lookup threw, packageInfo is still null here and the !! throws
        // NullPointerException.
        val strVersionCode = packageInfo!!.versionCode

        return strVersionCode.toString()
    }

    fun showSortDownIcon(textView: TextView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
    }

    /**
     * True only for the exact empty string, so null and whitespace-only text give false. The value
     * is logged first, with null logged as "null".
     */
    fun isEmptyString(text: String?): Boolean {
        Log.d("ValidatEmpty", text.toString())
        return text == ""
    }

    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null

        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Uses the same lookup as getVersionCode, but returns the version name string.
        return packageInfo!!.versionName
    }

    fun isNullOrEmpty(text: String?): Boolean {
        // Unlike isEmptyString, this also treats null as empty.
        return text.isNullOrEmpty()
    }

    fun clearDrawables(textView: TextView) {
        // Zero in each slot removes all four compound drawables, which undoes either sort icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    companion object {

        private val fallbackCode = 123
        private val defaultCode = 123
        private val kilobyte = 1024.0
        private var megabyte = kilobyte * kilobyte
        private var gigabyte = megabyte * kilobyte
        private val terabyte = gigabyte * kilobyte

        private fun isValidEmail(emailAddress: String): Boolean {
            // The whole string must match the platform email pattern, because matches() rejects
            // text where only a part fits.
            return !TextUtils.isEmpty(emailAddress) && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()
        }
    }
}
