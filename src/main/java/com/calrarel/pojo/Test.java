/*
 * Declares a plain field layout for a suspension response with per-student rows and totals, using
 * ints for most counts and one double total. It has no Parcel support, so it cannot be passed
 * where a Parcelable is required.
 */
package com.calrarel.pojo;

import java.util.List;

public class Test {

    public String error;
    public List<InformationBean> information;
    public List<TotalsBean> totals;

    public static class InformationBean {

        public int student_id;
        public String student_name;
        public String gender;
        public String ethnicity;
        public String IEP;
        public int in_school_suspension_events;
        public int in_school_suspension_days;
        public int out_school_suspension_events;
        public int out_school_suspension_days;
        public int explusion_events;
        public int explusion_days;
    }

    public static class TotalsBean {

        public int total_inschool_events;
        public int total_inschool_days;
        public int total_outschool_events;
        public double total_outschool_days;
        public int total_expulsion_events;
        public int total_expulsion_days;
    }
}
