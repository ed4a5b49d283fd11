/*
 * Builds the report filter screen. From the fragment arguments it works out which report is being
 * filtered and shows only the filter rows that report uses. It fills in default dates and restores
 * saved picks, then on confirm or back posts one EventBus event for that report type, carrying the
 * chosen dates, referral id, year, range or checkbox flags. Choice lists for referral types, years
 * and IEP labels are read from the app's box store and handed to FilterSubListFragment, which
 * replaces this fragment in the drawer. Picks come back as FilterDataEvent messages through a
 * sticky subscription that is live only between onStart and onStop. They are also written to
 * SharedPreferences so onViewCreated can restore the labels when the view is rebuilt, and confirm
 * clears those saved picks while back keeps them.
 */
package com.calrarel.ui.referral

import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatEditText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calrarel.R
import com.calrarel.application.BigFiveApp
import com.calrarel.font.RobotoBold
import com.calrarel.font.RobotoMedium
import com.calrarel.helpers.AppConstants
import com.calrarel.model.FilterDataEvent
import com.calrarel.model.FlaggedCell
import com.calrarel.model.FlaggedDetail
import com.calrarel.model.FlaggedEntry
import com.calrarel.model.FlaggedHeading
import com.calrarel.model.FlaggedLabel
import com.calrarel.model.FlaggedNote
import com.calrarel.model.FlaggedRow
import com.calrarel.model.FlaggedSummary
import com.calrarel.model.ReferralsByStudentEvent
import com.calrarel.model.StudentStatusEvent
import com.calrarel.pojo.MasterData.IEPPojo
import com.calrarel.pojo.MasterData.IEPPojo_
import com.calrarel.pojo.MasterData.ReferralPojo
import com.calrarel.pojo.MasterData.ReferralPojo_
import com.calrarel.pojo.MasterData.YearPojo
import com.calrarel.pojo.MasterData.YearPojo_
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import io.fabric.sdk.android.Fabric
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One onClick handles the two date rows, the three list rows and the confirm button; the back
 * arrow has its own lambda instead.
 */
class FilterFragment : Fragment(), View.OnClickListener {
    /**
     * Index of the latest pick from either the referral list or the IEP list, since both write it
     * in onMessageEvent. Only the IEP events send it, and it falls back to 0 when the saved IEP
     * label is not in iepNames.
     */
    private var selectedIndex: Int = 0
    private var analytics: FirebaseAnalytics? = null
    private lateinit var prefs: SharedPreferences
    /**
     * Display names handed to FilterSubListFragment. Each list is filled in id order, so a
     * position chosen there is also a position in the matching query result, which onMessageEvent
     * relies on for referrals.
     */
    private var referralNames: ArrayList<String> = ArrayList()
    private var yearNames: ArrayList<String> = ArrayList()
    private var iepNames: ArrayList<String> = ArrayList()
    /**
     * Today's date from Calendar. The month is 0-based, as Calendar and DatePickerDialog use it,
     * so every label adds 1.
     */
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    private var currentDay: Int = 0
    /**
     * Fixed day the start picker opens on. startMonth is treated as 0-based, so 7 opens the picker
     * on the eighth month and the label built from it shows 8.
     */
    private var startYear: Int = 0
    private var startMonth: Int = 0
    private var startDay: Int = 0
    /**
     * Referral rows in id order. referralNames mirrors this order, and referralId is read from it
     * by index.
     */
    private var referrals: List<ReferralPojo>? = null
    /**
     * Report name set in onViewCreated. Every branch below compares it case-insensitively; when it
     * is null or matches nothing, no branch runs, so the rows keep their layout visibility and
     * back posts nothing.
     */
    private var filterType: String? = null
    private var className: String? = null
    /**
     * rt_id of the chosen referral type, or 0 when none is saved or matched. Other classes can
     * read it, but only this class writes it.
     */
    var referralId: Int = 0
        private set

    /**
     * Host activity, set in onCreateView before prefs is opened. This property shadows the
     * Fragment's own context.
     */
    private lateinit var context: Context

    /**
     * Starts crash reporting and logs the screen as Filter, then inflates the layout and opens the
     * private preference file. prefs must be ready here because onViewCreated reads it straight
     * after.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        Fabric.with(activity, Crashlytics())
        analytics = FirebaseAnalytics.getInstance(requireActivity())
        analytics!!.setCurrentScreen(requireActivity(), "Filter", null)
        analytics!!.setAnalyticsCollectionEnabled(true)
        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        context = requireActivity()
        prefs = context.getSharedPreferences(AppConstants.PrefKeys.getPrefsName(), Context.MODE_PRIVATE)
        return view
    }

    /**
     * Runs in a fixed order: resolve filterType, wire the back arrow, toggle the rows, load the
     * choice lists, set the default dates, restore saved picks from prefs, then attach click
     * listeners. The restore step reads referrals and iepNames, so it has to follow the loading
     * step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the common class takes its report name from the name argument. Each other known
        // class maps to a fixed name, and suspension_no_student maps to Suspension; an unknown
        // class leaves filterType null.
        if (arguments != null) {
            className = arguments!!.getString("class")
            if (className != null) {
                if (className!!.equals("common", ignoreCase = true)) {
                    filterType = arguments!!.getString("name")
                } else if (className!!.equals("grade", ignoreCase = true)) {
                    filterType = "Grade"
                } else if (className!!.equals("index", ignoreCase = true)) {
                    filterType = "Index"
                } else if (className!!.equals("ethnicity", ignoreCase = true)) {
                    filterType = "Ethnicity"
                } else if (className!!.equals("ratio", ignoreCase = true)) {
                    filterType = "Ratio"
                } else if (className!!.equals("iep", ignoreCase = true)) {
                    filterType = "IEP"
                } else if (className!!.equals("suspension_no_student", ignoreCase = true)) {
                    filterType = "Suspension"
                }

            }
        }

        // Back posts the same event type as confirm does for each report, but with its last
        // Boolean set to true instead of false. It reads whatever the labels and fields show at
        // that moment, and it does not clear the saved picks.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if (filterType.equals("Referrals By Location", ignoreCase = true)) {
                EventBus.getDefault().post(FlaggedSummary(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),true))
            } else if (filterType.equals("Referrals By Problem Behavior", ignoreCase = true)) {
                EventBus.getDefault().post(FlaggedDetail(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),true))
            } else if (filterType.equals("Referrals By Day of Week", ignoreCase = true)) {
                EventBus.getDefault().post(FlaggedEntry(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),true))
            } else if (filterType.equals("Referrals By Student", ignoreCase = true)) {
                EventBus.getDefault().post(ReferralsByStudentEvent(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(), requireView().findViewById<AppCompatEditText>(R.id.edtTxtMinReferral).text.toString(), requireView().findViewById<AppCompatEditText>(R.id.edtTxtSelectedMaxReferral).text.toString(),true))
            } else if (filterType.equals("Average Referrals", ignoreCase = true)) {
                // Year-based reports send the year label text instead of the two dates.
                EventBus.getDefault().post(FlaggedLabel(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),true))

            } else if (filterType.equals("Grade", ignoreCase = true)) {
                EventBus.getDefault().post(FlaggedNote(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),true))

            } else if (filterType.equals("Index", ignoreCase = true)) {
                EventBus.getDefault().post(FlaggedRow(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),true))
            } else if (filterType.equals("Ratio", ignoreCase = true)) {
                EventBus.getDefault().post(FlaggedCell(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),true))
            } else if (filterType.equals("Ethnicity", ignoreCase = true)) {
                EventBus.getDefault().post(FlaggedHeading(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),true))

            } else if (filterType.equals("IEP", ignoreCase = true)) {
                // For IEP, the StudentStatusEvent differs from confirm: the fifth argument is true
                // here and false there, and the last argument is always false here, whereas
                // confirm sends the name checkbox.
                EventBus.getDefault().post(StudentStatusEvent(requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(), selectedIndex, false, true, false))
            } else if (filterType.equals("Suspension", ignoreCase = true)) {
                // Suspension always sends 0 in the index slot, as on confirm, plus the state of
                // the show-student checkbox.
                EventBus.getDefault().post(StudentStatusEvent(requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(), 0, requireView().findViewById<CheckBox>(R.id.checkboxStudent).isChecked, true,false))
            }
        }


        // Show only the filter rows that apply to the selected report
        if (filterType.equals("Referrals By Location", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Referrals By Problem Behavior", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Referrals By Day of Week", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Referrals By Student", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Average Referrals", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Grade", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Index", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Ratio", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("Ethnicity", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
        } else if (filterType.equals("IEP", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.VISIBLE
        } else if (filterType.equals("Suspension", ignoreCase = true)) {
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewReferral).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearDate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDate).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearYear).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewYear).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearReferraLRange).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudent).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewStudent).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ffLinearShowStudentName).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStudentName).visibility = View.GONE
        }

        // Reads the three lookup tables from the app's box store.
        val app = requireActivity().application as BigFiveApp
        val boxStore = app.getBoxStore()
        val mBoxReferral = boxStore.boxFor(ReferralPojo::class.java)
        val mBoxYear = boxStore.boxFor(YearPojo::class.java)
        val mBoxIEP = boxStore.boxFor(IEPPojo::class.java)

        // Captures today once per view creation. The end picker and the end label both start from
        // this date.
        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH)
        currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Each query is ordered by id, so list positions stay the same between the names shown in
        // the sub-list and the rows indexed later.
        val allReferral = mBoxReferral.query().order(ReferralPojo_.id).build()
        val allYear = mBoxYear.query().order(YearPojo_.id).build()
        val allIEP = mBoxIEP.query().order(IEPPojo_.id).build()
        referrals = allReferral.find()
        referralNames = ArrayList()
        referralNames.clear()
        for (i in allReferral.find())
            referralNames.add(i.rt_name)
        yearNames = ArrayList()
        yearNames.clear()
        // Years are shown as their text form. That text is also what the year label and the
        // year-based events carry.
        for (i in allYear.find())
            yearNames.add(i.year.toString())
        referrals = allReferral.find()
        referralNames = ArrayList()
        referralNames.clear()
        for (i in allReferral.find())
            referralNames.add(i.rt_name)
        iepNames = ArrayList()
        iepNames.clear()
        // IEP labels are the names shown in the IEP sub-list; the saved IEP label is later looked
        // up among them.
        for (i in allIEP.find())
            iepNames.add(i.label)

        // Today's date as M/D/YYYY with no zero padding. For a currentMonth of 2 and a currentDay
        // of 5, the text begins 3/5/.
        val mDOB = StringBuilder().append(currentMonth + 1).append("/").append(currentDay).append("/").append(currentYear).toString()
        startYear = 2017
        startMonth = 6 + 1
        startDay = 1
        // The start label uses the same format; with startMonth 7 and startDay 1 it reads 8/1/
        // followed by startYear.
        val startDate = StringBuilder().append(startMonth + 1).append("/").append(startDay).append("/").append(startYear).toString()
        requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text = startDate
        requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text = mDOB

        // Labels show the saved picks, or else the defaults: current year, All and All Students.
        // They are filled before onStart registers with the bus, so a pending FilterDataEvent
        // delivered there overwrites them.
        requireView().findViewById<TextView>(R.id.txtSelectedYear).text = prefs.getString("year", currentYear.toString())
        requireView().findViewById<TextView>(R.id.txtSelectedReferralType).text = prefs.getString("referral", "All")
        requireView().findViewById<TextView>(R.id.txtSelectedIEP).text = prefs.getString("iep", "All Students")
        // The saved picks are sent again with confirm, as their labels show.
        referralId = referrals!!.firstOrNull { it.rt_name == prefs.getString("referral", null) }?.rt_id ?: 0
        // indexOf gives -1 for a missing or null label, and Math.max turns that into 0.
        selectedIndex = Math.max(0, iepNames.indexOf(prefs.getString("iep", null)))
        // The list rows and the confirm button route through onClick; the rows are clickable even
        // when hidden, but a hidden row cannot be tapped.
        requireView().findViewById<LinearLayout>(R.id.linearStartDate).setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.linearEndDate).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ffLinearYear).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ffLinearReferral).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ffLinearIEP).setOnClickListener(this)
        requireView().findViewById<RobotoMedium>(R.id.btnConfirm).setOnClickListener(this)


    }

    /**
     * Registering here delivers any sticky FilterDataEvent at once, after onViewCreated has set
     * the labels. Because onStop unregisters, picks made while the sub-list covers this fragment
     * arrive only when this fragment starts again.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only defers to the base class; bus registration has already ended in onStop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * args and newFragment are assigned only in the list-row branches.
     */
    override fun onClick(view: View) {
        val args: Bundle
        val newFragment: Fragment
        when (view.id) {
            R.id.linearStartDate -> {
                // The start picker always opens at the fixed start values, not at the date last
                // picked. It writes the pick back as M/D/YYYY, adding 1 to the 0-based month.
                val dateStartPicker = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text = StringBuilder().append(monthOfYear + 1).append("/").append(dayOfMonth).append("/").append(year).toString()
                }, startYear, startMonth, startDay)
                // A maxDate of now keeps the user from picking a day after today.
                dateStartPicker.datePicker.maxDate = Date().time
                dateStartPicker.show()
            }
            R.id.linearEndDate -> {
                // The end picker opens at today's date, also ignoring any earlier pick.
                val dateEndPicker = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text = StringBuilder().append(monthOfYear + 1).append("/").append(dayOfMonth).append("/").append(year).toString()
                }, currentYear, currentMonth, currentDay)
                dateEndPicker.datePicker.maxDate = Date().time
                dateEndPicker.show()
            }
            R.id.ffLinearReferral -> {
                newFragment = FilterSubListFragment()
                // The sub-list gets this fragment's own arguments Bundle with type and the list
                // added, so class and name travel with it. arguments must be non-null, or this
                // line throws.
                args = arguments!!
                args.putString("type", "Referral")
                args.putStringArrayList("referral", referralNames)
                newFragment.arguments = args

                // Replacing the drawer content and adding to the back stack lets back return here,
                // which rebuilds the view through onViewCreated. commitAllowingStateLoss lets the
                // commit go through even after the activity has saved its state.
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
                transaction.replace(R.id.drawer_content, newFragment)
                transaction.addToBackStack(null as String?)
                transaction.commitAllowingStateLoss()
            }
            R.id.ffLinearYear -> {
                newFragment = FilterSubListFragment()
                args = arguments!!
                args.putString("type", "Year")
                args.putStringArrayList("year", yearNames)
                newFragment.arguments = args

                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
                transaction.replace(R.id.drawer_content, newFragment)
                transaction.addToBackStack(null as String?)
                transaction.commitAllowingStateLoss()
            }
            R.id.ffLinearIEP -> {
                newFragment = FilterSubListFragment()
                args = arguments!!
                args.putString("type", "IEP")
                args.putStringArrayList("iep", iepNames)
                newFragment.arguments = args

                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
                transaction.replace(R.id.drawer_content, newFragment)
                transaction.addToBackStack(null as String?)
                transaction.commitAllowingStateLoss()
            }
            R.id.btnConfirm -> {
                // Saved picks are dropped first, so the next build of this screen starts from the
                // defaults. The labels on screen and referralId still carry the picks into the
                // event below.
                prefs.edit().remove("year").remove("referral").remove("iep").apply()
                if (filterType.equals("Referrals By Location", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedSummary(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),false))
                } else if (filterType.equals("Referrals By Problem Behavior", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedDetail(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),false))
                } else if (filterType.equals("Referrals By Day of Week", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedEntry(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),false))
                } else if (filterType.equals("Referrals By Student", ignoreCase = true)) {
                    EventBus.getDefault().post(ReferralsByStudentEvent(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(), requireView().findViewById<AppCompatEditText>(R.id.edtTxtMinReferral).text.toString(), requireView().findViewById<AppCompatEditText>(R.id.edtTxtSelectedMaxReferral).text.toString(),false))
                } else if (filterType.equals("Average Referrals", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedLabel(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),false))
                } else if (filterType.equals("Grade", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedNote(referralId, requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(),false))
                } else if (filterType.equals("Index", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedRow(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),false))
                } else if (filterType.equals("Ratio", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedCell(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),false))
                } else if (filterType.equals("Ethnicity", ignoreCase = true)) {
                    EventBus.getDefault().post(FlaggedHeading(referralId, requireView().findViewById<TextView>(R.id.txtSelectedYear).text.toString(),false))
                } else if (filterType.equals("IEP", ignoreCase = true)) {
                    // Only confirm for IEP sends the name checkbox as the last argument; back
                    // sends false there.
                    EventBus.getDefault().post(StudentStatusEvent(requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(), selectedIndex, false, false, requireView().findViewById<CheckBox>(R.id.checkboxStudentName).isChecked))
                } else if (filterType.equals("Suspension", ignoreCase = true)) {
                    EventBus.getDefault().post(StudentStatusEvent(requireView().findViewById<RobotoBold>(R.id.txtStartSelectedTime).text.toString(), requireView().findViewById<RobotoBold>(R.id.txtEndSelectedTime).text.toString(), 0, requireView().findViewById<CheckBox>(R.id.checkboxStudent).isChecked, false,false))
                }
            }
        }
    }

    /**
     * Handles picks from the sub-list on the main thread. Sticky delivery means a pick posted as
     * sticky while this fragment was stopped still arrives once onStart registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(filterData: FilterDataEvent) {
        // Each known type saves its value to prefs, so the pick survives the view being rebuilt,
        // and then shows it in its label. Unknown types return before the sticky events are
        // cleared.
        when (filterData.type) {
            "year" -> {
                prefs.edit().putString("year", filterData.value).apply()
                requireView().findViewById<TextView>(R.id.txtSelectedYear).text = prefs.getString("year", null)
            }
            "referral" -> {
                selectedIndex = filterData.index
                // The index must be a valid position in referrals. It lines up with referralNames
                // because both lists come from the same id-ordered query.
                referralId = referrals!![filterData.index].rt_id
                prefs.edit().putString("referral", filterData.value).apply()
                requireView().findViewById<TextView>(R.id.txtSelectedReferralType).text = prefs.getString("referral", null)
            }
            "IEP" -> {
                // IEP keeps only the index and the label. The index is what the IEP events send,
                // and the label is what onViewCreated matches against iepNames.
                selectedIndex = filterData.index
                prefs.edit().putString("iep", filterData.value).apply()
                requireView().findViewById<TextView>(R.id.txtSelectedIEP).text = prefs.getString("iep", null)
            }
            else -> return
        }
        // Clears sticky events of every type on the default bus, not only FilterDataEvent, so a
        // pick that has been handled is not delivered again at the next onStart.
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** The view of this fragment; support 28's Fragment has no requireView. */
    private fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View")

    /**
     * Only defers to the base class; nothing held by this fragment is released here.
     */
    override fun onDetach() {
        super.onDetach()
    }
}
