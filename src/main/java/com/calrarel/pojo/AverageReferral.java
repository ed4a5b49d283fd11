/*
 * Holds the average-referrals response and carries it between Android components inside a Parcel.
 * Each Parcelable class writes its fields in writeToParcel, and its protected Parcel constructor
 * reads them back in the same order; the static CREATOR is what calls that constructor. The outer
 * object owns one table bean and a chart list. The table bean owns one TotalBean and a list of
 * InformationBean rows. Nested beans are written with writeParcelable or writeList, and each is
 * rebuilt through its own class loader. The nested beans expose only getters.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Average referrals per month: the table (year, month and referral count per row, with the
 * total) and the chart (one bar per month).
 */
public class AverageReferral implements Parcelable {

    public String error;
    public String message;
    public AverageRefferalsTableBean average_refferals_table;
    public List<AverageRefferalsChartBean> average_refferals_chart;

    public AverageReferral() {
    }

    /**
     * Reads error, message, table and chart in the order that writeToParcel writes them, so each
     * value comes from its own bytes.
     */
    protected AverageReferral(Parcel in) {
        error = in.readString();
        message = in.readString();
        average_refferals_table = in.readParcelable(AverageRefferalsTableBean.class.getClassLoader());
        // The list is created before readList fills it. A chart list that was null when written
        // therefore comes back empty, not null.
        average_refferals_chart = new ArrayList<>();
        in.readList(average_refferals_chart, AverageRefferalsChartBean.class.getClassLoader());
    }

    /**
     * Parcel finds the creator through a public static final field named CREATOR, so this name
     * must not change.
     */
    public static final Creator<AverageReferral> CREATOR = new Creator<AverageReferral>() {
        @Override
        public AverageReferral createFromParcel(Parcel in) {
            return new AverageReferral(in);
        }

        @Override
        public AverageReferral[] newArray(int size) {
            return new AverageReferral[size];
        }
    };

    /**
     * Returning 0 marks the object as holding no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(message);
        // The table is written with the outer flags. A null table is read back as null by
        // readParcelable.
        dest.writeParcelable(average_refferals_table, flags);
        // writeList stores each chart bean together with its class name, which is why the
        // constructor passes the chart bean's class loader to readList.
        dest.writeList(average_refferals_chart);
    }

    public static class AverageRefferalsTableBean implements Parcelable {

        /**
         * The table's sum row. It sits apart from the per-month rows in information.
         */
        private TotalBean total;
        private List<InformationBean> information;

        public AverageRefferalsTableBean() {
        }

        /**
         * Total first, then rows, matching writeToParcel below. Swapping either side would read
         * the rows from the total's bytes.
         */
        protected AverageRefferalsTableBean(Parcel in) {
            total = in.readParcelable(TotalBean.class.getClassLoader());
            // An empty list is created first, as for the chart list, so the rows come back empty
            // rather than null when none were written.
            information = new ArrayList<>();
            in.readList(information, InformationBean.class.getClassLoader());
        }

        public static final Creator<AverageRefferalsTableBean> CREATOR = new Creator<AverageRefferalsTableBean>() {
            @Override
            public AverageRefferalsTableBean createFromParcel(Parcel in) {
                return new AverageRefferalsTableBean(in);
            }

            @Override
            public AverageRefferalsTableBean[] newArray(int size) {
                return new AverageRefferalsTableBean[size];
            }
        };

        public TotalBean getTotal() {
            return total;
        }

        public List<InformationBean> getInformation() {
            return information;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(total, flags);
            dest.writeList(information);
        }

        public static class TotalBean implements Parcelable {

            /**
             * A float, so the Parcel carries it with readFloat and writeFloat. Changing it to int
             * means changing both sides together.
             */
            private float total_referral_count;

            public TotalBean() {
            }

            protected TotalBean(Parcel in) {
                total_referral_count = in.readFloat();
            }

            public static final Creator<TotalBean> CREATOR = new Creator<TotalBean>() {
                @Override
                public TotalBean createFromParcel(Parcel in) {
                    return new TotalBean(in);
                }

                @Override
                public TotalBean[] newArray(int size) {
                    return new TotalBean[size];
                }
            };

            public float getTotal_referral_count() {
                return total_referral_count;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(total_referral_count);
            }
        }

        public static class InformationBean implements Parcelable {

            private int year;
            private String month;
            private float referral_count;

            public InformationBean() {
            }

            /**
             * Reads year, month and referral_count in the order writeToParcel writes them: int,
             * string, float.
             */
            protected InformationBean(Parcel in) {
                year = in.readInt();
                month = in.readString();
                referral_count = in.readFloat();
            }

            public static final Creator<InformationBean> CREATOR = new Creator<InformationBean>() {
                @Override
                public InformationBean createFromParcel(Parcel in) {
                    return new InformationBean(in);
                }

                @Override
                public InformationBean[] newArray(int size) {
                    return new InformationBean[size];
                }
            };

            public int getYear() {
                return year;
            }

            public String getMonth() {
                return month;
            }

            public float getReferral_count() {
                return referral_count;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The int, string, float order here must stay in step with the constructor above.
                dest.writeInt(year);
                dest.writeString(month);
                dest.writeFloat(referral_count);
            }
        }
    }

    public static class AverageRefferalsChartBean implements Parcelable {

        /**
         * x is the bar label as a string and y is the bar value as a float. They are read and
         * written in that order.
         */
        private String x;
        private float y;

        public AverageRefferalsChartBean() {
        }

        /**
         * String before float, matching writeToParcel at the end of this class.
         */
        protected AverageRefferalsChartBean(Parcel in) {
            x = in.readString();
            y = in.readFloat();
        }

        public static final Creator<AverageRefferalsChartBean> CREATOR = new Creator<AverageRefferalsChartBean>() {
            @Override
            public AverageRefferalsChartBean createFromParcel(Parcel in) {
                return new AverageRefferalsChartBean(in);
            }

            @Override
            public AverageRefferalsChartBean[] newArray(int size) {
                return new AverageRefferalsChartBean[size];
            }
        };

        public String getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(x);
            dest.writeFloat(y);
        }
    }
}
