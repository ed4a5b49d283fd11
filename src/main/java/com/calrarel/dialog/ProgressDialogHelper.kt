/*
 * Shows a non-cancelable loading dialog built from a custom layout and closes it on request,
 * either at once or after a delay. showLoading creates and stores the dialog. Both dismissal
 * methods act on that stored instance, so at least one showLoading call must come first.
 */
package com.calrarel.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import com.calrarel.R
import com.calrarel.helpers.Services

class ProgressDialogHelper {

    private var dialog: AlertDialog? = null
    /**
     * Created without a Looper argument, so it posts to the thread that constructed this helper.
     */
    private val handler = Handler()

    fun dismissAfterDelay() {
        // Runs 2000 ms later and reads the field at that moment, so it dismisses whichever dialog
        // is stored then.
        handler.postDelayed({
            dialog!!.dismiss()
        }, 2000)

    }

    fun showLoading(mContext: Context, strName: String) {

        // The context must be an Activity, or this cast throws.
        val inflater = (mContext as Activity).layoutInflater

        @SuppressLint("InflateParams") val dialogView = inflater.inflate(R.layout.custom_alert_dialog, null)

        val txtName = dialogView.findViewById(R.id.txtLoadingName) as TextView

        txtName.text = if (strName == "") {
            mContext.resources.getString(R.string.common_value_loading)
        } else {
            strName
        }

        // Each call replaces the stored dialog, so an earlier one still showing is dismissed first.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(mContext).create()

        val progressBar = dialogView.findViewById(R.id.progressBar) as ProgressBar

        progressBar.indeterminateDrawable.setColorFilter(Services.primaryService
                .getColorCompat(mContext, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)

        dialog!!.setView(dialogView)
        dialog!!.setCancelable(false)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.show()
    }

    fun dismiss() {
        dialog!!.dismiss()
    }

}
