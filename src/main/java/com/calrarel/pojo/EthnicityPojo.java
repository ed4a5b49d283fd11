/*
 * A plain holder for the ethnicity referrals response, with public fields and no logic. Table
 * rows, chart points and totals are each kept as separate lists.
 */
package com.calrarel.pojo;

import java.util.List;

/**
 * Referrals by ethnicity for a year: per group its enrolment, the students with referrals, each
 * share and the risk index (table), the share of enrolment and of referrals (chart), and the
 * totals.
 */
public class EthnicityPojo {

    public String error;
    public String message;
    public List<StudentEthnicityTableBean> student_ethnicity_table;
    public List<StudentEthnicityChartBean> student_ethnicity_chart;
    /**
     * The totals arrive as a list, not a single object, so a reader has to pick the entry it
     * wants.
     */
    public List<TotalsBean> totals;

    public static class StudentEthnicityTableBean {
        public String ethinicity;
        public float enrolled_students;
        public float enrolled_students_with_referrals;
        public String percentage_enrolled_students;
        public String percentage_enrolled_students_with_referrals;
        public float riskindex;
    }

    public static class StudentEthnicityChartBean {
        public String x;
        public float y;
        /**
         * A second value per x label, so each label carries two series: y and y1.
         */
        public float y1;
    }

    public static class TotalsBean {
        public float total_enrolled_students;
        public float total_enrolled_students_with_referral;
        public String total_percentage_enrolled_students;
        public String total_percentage_enrolled_students_with_referral;
        public float total_riskindex;
    }
}
