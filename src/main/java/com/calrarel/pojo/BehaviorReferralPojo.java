/*
 * A plain holder for the behaviour-referrals response, with public fields, no Parcel support and
 * no logic. The table bean nests one TotalBean and a list of per-behaviour rows, and the chart
 * list holds x and y pairs.
 */
package com.calrarel.pojo;

import java.util.List;

/**
 * Referrals per problem behaviour: the table (one row per behaviour, with the totals) and the
 * chart (one bar per behaviour). Shaped like LocationReferralPojo.
 */
public class BehaviorReferralPojo {

    public String error;
    public String message;
    public BehaviorRefferalsTableBean behavior_refferals_table;
    public List<BehaviorRefferalsChartBean> behavior_refferals_chart;

    public static class BehaviorRefferalsTableBean {

        public TotalBean total;
        public List<InformationBean> information;

        public static class TotalBean {
            public float total_frequency;
            /**
             * The proportions are strings, while the frequencies are floats, so a caller must
             * parse a proportion before doing arithmetic with it.
             */
            public String total_proportion;
        }

        public static class InformationBean {
            public String behavior;
            public float frequecy;
            public String proportion;
        }
    }

    public static class BehaviorRefferalsChartBean {
        public String x;
        public float y;
    }
}
