/*
 * Carries six values from the constructor to the getters, with no setters, so a receiver reads
 * exactly what the sender built.
 */
package com.calrarel.model;

/**
 * The filter of Referrals By Student: referral type, date range, and the range of referral
 * counts (as typed) that a student must fall in.
 */
public class ReferralsByStudentEvent {
    /**
     * code has the Int form of the referral_type field that ApiInterface's report calls take.
     */
    private int code;
    private String strStartDate;
    private String strEndDate;
    /**
     * minReferral and maxReferral are kept as text, so an empty or non-numeric entry survives
     * until it is converted to the Ints that ApiInterface.studentReferral requires.
     */
    private String minReferral;
    private String maxReferral;
    private boolean checked;

    public ReferralsByStudentEvent(int code, String strStartDate, String strEndDate, String minReferral,
                                   String maxReferral, boolean checked) {
        this.code = code;
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.minReferral = minReferral;
        this.maxReferral = maxReferral;
        this.checked = checked;
    }

    public int getCode() {
        return this.code;
    }

    public String getStrStartDate() {
        return this.strStartDate;
    }

    public String getStrEndDate() {
        return this.strEndDate;
    }

    public String getMinReferral() {
        return this.minReferral;
    }

    public String getMaxReferral() {
        return this.maxReferral;
    }

    public boolean getChecked() {
        return this.checked;
    }
}
