/*
 * Shows a contact form with name, email and message fields, fills in the name and email from
 * shared preferences on each resume, and sends the trimmed fields through the API service when the
 * next button is tapped. onCreateView sets the context and preferences that every later step
 * reads, so the other methods must not run before it. The request runs on an IO thread, and its
 * result is shown in a snackbar on the main thread. onPause disposes any pending request, closes
 * its loading indicator and hides the keyboard.
 */
package com.calrarel.ui.referral

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatEditText
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import com.calrarel.R
import com.calrarel.Resources2.ViewIds
import com.calrarel.helpers.AppConstants
import com.calrarel.helpers.Services
import com.calrarel.networking.ApiInterface
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import io.fabric.sdk.android.Fabric
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Suppress("DEPRECATION")
class ContactUsFragment : Fragment(), View.OnClickListener {

    var rootView: View? = null
    private var inputMethodManager: InputMethodManager? = null
    var snackbar: Snackbar? = null
    private lateinit var analytics: FirebaseAnalytics
    lateinit var mContext: Context
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the pending contactUs request so onPause can dispose it and stop its callbacks from
     * touching the view.
     */
    private var subscription: Disposable? = null
    /**
     * Because this is lazy, the service holder is looked up on the first submit, not when the
     * fragment is built.
     */
    private val apiService by lazy {ApiInterface.ApiServiceHolder.getInstance()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        Fabric.with(requireContext(), Crashlytics())

        analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.setCurrentScreen(requireActivity(), "Contact Us", null)

        analytics.setAnalyticsCollectionEnabled(true)

        rootView = inflater!!.inflate(R.layout.fragment_contact_us, container, false)
        // mContext and sharedPreferences are lateinit and are first set here; onViewCreated,
        // onResume and the submit path read them, so using them before this line throws.
        mContext = activity!!
        sharedPreferences = mContext.getSharedPreferences(AppConstants.PrefKeys.bigfiveKey, Context.MODE_PRIVATE)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()

        // Bring up the keyboard when the screen opens
        inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.apply {
            if (isActive) {
                toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater!!.inflate(R.menu.menu_filter, menu)
        // The shared filter menu is inflated, but its filter item is hidden on this screen.
        menu!!.findItem(R.id.filter)!!.isVisible = false
    }


    private fun setupListeners() {
        requireView().findViewById<Button>(ViewIds.btnNext).setOnClickListener(this)
    }


    /**
     * The checks run in order: name, then email, then message. The method returns at the first
     * check that fails, so submitContactUs is called only when all three pass.
     */
    private fun validateInputs() {
        val appUtils = Services.primaryService
        if (!appUtils.validateRequired(requireView().findViewById(ViewIds.edtTxtName),
                        requireView().findViewById(ViewIds.txtIpName),
                        resources.getString(R.string.name_empty), mContext)) {
            return
        }
        if (!appUtils.validateEmailField(mContext, requireView().findViewById(ViewIds.edtTxtEmail),
                        requireView().findViewById(ViewIds.txtIpEmail),
                        resources.getString(R.string.email_empty))) {
            return
        } else if (!appUtils.validateRequired(requireView().findViewById(ViewIds.edtTxtMessage),
                        requireView().findViewById(ViewIds.txtIpMessage),
                        resources.getString(R.string.message_empty), mContext)) {
            return
        } else {
            submitContactUs()
        }
    }

    private fun submitContactUs() {
        val appUtils = Services.primaryService
        // With no connection, a snackbar is shown and no request is sent.
        if (!appUtils.checkNetworkConnection(mContext, null)) {
            snackbar = Snackbar.make(rootView!!, R.string.common_value_no_internet, Snackbar.LENGTH_SHORT)
            snackbar?.show()
        } else {
            // The loading indicator is shown before subscribing. Both callbacks close it with
            // dismissAfterDelay, and onPause closes it if the request is disposed before it
            // finishes.
            Services.secondaryService.showLoading(mContext, "")
            // Each field's text is trimmed before it is sent, so leading and trailing spaces never
            // reach the server.
            subscription = apiService.contactUs(requireView().findViewById<AppCompatEditText>(ViewIds.edtTxtName).text.toString().trim(),
                    requireView().findViewById<AppCompatEditText>(ViewIds.edtTxtEmail).text.toString().trim(),
                    requireView().findViewById<AppCompatEditText>(ViewIds.edtTxtMessage).text.toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pojo ->
                        Services.secondaryService.dismissAfterDelay()
                        // The request counts as a success only when error equals owceCode00. Any
                        // other value, and any error passed to the error callback, shows the
                        // generic unable_to_progress message instead.
                        if (pojo.error.equals(AppConstants.PrefKeys.owceCode00)) {
                            // The server message is shown and the message field is cleared only
                            // when the message is non-empty. An empty message on success shows
                            // nothing and leaves the typed text in place.
                            if (!pojo.message.equals("") && !pojo.message.equals(null)) {
                                snackbar = Snackbar.make(rootView!!, pojo.message, Snackbar.LENGTH_SHORT)
                                snackbar?.show()

                                requireView().findViewById<AppCompatEditText>(ViewIds.edtTxtMessage).setText("")
                            }
                        } else {
                            snackbar = Snackbar.make(rootView!!, R.string.unable_to_progress, Snackbar.LENGTH_SHORT)
                            snackbar?.show()
                        }
                    }, { error ->
                        Services.secondaryService.dismissAfterDelay()
                        snackbar = Snackbar.make(rootView!!, R.string.unable_to_progress, Snackbar.LENGTH_SHORT)
                        snackbar?.show()
                        error.printStackTrace()
                    })
        }
    }


    /**
     * Clicks from any other view id fall through the when and do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnNext -> validateInputs()
        }
    }

    override fun onResume() {
        super.onResume()

        // A missing key gives an empty string. Because this runs on every resume, the stored
        // values overwrite any name or email the user typed before the fragment was paused.
        val email = sharedPreferences.getString(AppConstants.PrefKeys.emailKey, "").toString()
        val name = sharedPreferences.getString(AppConstants.PrefKeys.usernameKey, "").toString()
        requireView().findViewById<AppCompatEditText>(ViewIds.edtTxtEmail).setText(email)
        requireView().findViewById<AppCompatEditText>(ViewIds.edtTxtName).setText(name)
    }

    override fun onPause() {
        snackbar?.dismiss()
        // Disposing here cancels a request still in flight, so its callbacks never run after the
        // fragment is paused; its loading indicator is dismissed here instead.
        if (subscription?.isDisposed == false) Services.secondaryService.dismiss()
        subscription?.dispose()
        super.onPause()
        // The keyboard is hidden only when the input method is active for rootView.
        inputMethodManager?.apply {
            if (isActive(rootView)) {
                hideSoftInputFromWindow(rootView!!.windowToken, 0)
            }
        }
    }
    override fun onStop() {
        // The snackbar is dismissed again here in case one was shown after onPause.
        snackbar?.dismiss()
        super.onStop()
    }

    /** The view of this fragment; support 28's Fragment has no requireView. */
    private fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View")

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
