/*
 * A plain holder for the per-grade referrals response, with public fields and no logic. The table
 * bean holds one TotalBean and per-grade rows, and the chart list holds x and y pairs.
 */
package com.calrarel.pojo;

import java.util.List;

/**
 * Referrals per grade: the table (one row per grade, with the totals) and the chart (one bar per
 * grade). Shaped like LocationReferralPojo; the master list of grades is pojo.MasterData.GradePojo.
 */
public class GradePojo {

    public String error;
    public String message;
    public GradeRefferalsTableBean grade_refferals_table;
    public List<GradeRefferalsChartBean> grade_refferals_chart;

    public static class GradeRefferalsTableBean {

        public TotalBean total;
        public List<InformationBean> information;

        public static class TotalBean {
            public float total_frequency;
            /**
             * The proportion is a string, while the frequency is a float.
             */
            public String total_proportion;
        }

        public static class InformationBean {
            public String grade;
            public float frequecy;
            public String proportion;
        }
    }

    public static class GradeRefferalsChartBean {
        public String x;
        public float y;
    }
}
