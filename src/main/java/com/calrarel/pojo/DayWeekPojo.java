/*
 * Carries the day-of-week referrals response through Parcels, with the same three levels as the
 * other referral holders. The outer object writes error, then the table, then the chart list. The
 * table writes its total, then its rows. Each leaf bean writes only strings and ints. Counts here
 * are ints, where the sibling average and grade beans use floats. There is no message field.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every writeToParcel here must write fields in exactly the order its Parcel constructor reads
 * them. Otherwise each later field is read from the wrong bytes.
 */
public class DayWeekPojo implements Parcelable {

    /**
     * Written first and read first, so any field added ahead of it shifts every later read.
     */
    public String error;
    public DayWeekReferralsTableBean day_week_referrals_table;
    public List<DayWeekReferralsChartBean> day_week_referrals_chart;

    public static class DayWeekReferralsTableBean implements Parcelable {

        /**
         * Written with writeParcelable and read back with TotalBean's class loader, so a null
         * total survives as null.
         */
        public TotalBean total;
        public List<InformationBean> information;

        public static class TotalBean implements Parcelable {

            /**
             * Written with writeInt. Changing the type means changing both writeToParcel and the
             * Parcel constructor.
             */
            public int total_frequency;
            public String total_proportion;

            /**
             * Leaves total_frequency at 0 and total_proportion null.
             */
            public TotalBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Int first, then string, matching the read order in TotalBean(Parcel).
                dest.writeInt(this.total_frequency);
                dest.writeString(this.total_proportion);
            }

            protected TotalBean(Parcel in) {
                // Reads int then string, the same order writeToParcel uses above.
                this.total_frequency = in.readInt();
                this.total_proportion = in.readString();
            }

            /**
             * Parcel finds the creator through a public static final field named CREATOR, so the
             * name must stay.
             */
            public static final Creator<TotalBean> CREATOR = new Creator<TotalBean>() {
                @Override
                public TotalBean createFromParcel(Parcel source) {
                    return new TotalBean(source);
                }

                @Override
                public TotalBean[] newArray(int size) {
                    return new TotalBean[size];
                }
            };
        }

        public static class InformationBean implements Parcelable {

            /**
             * One row per day: the day label, its referral count as an int and its share as a
             * string.
             */
            public String day;
            public int frequecy;
            public String proportion;

            public InformationBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order day, frequecy, proportion must match InformationBean(Parcel).
                dest.writeString(this.day);
                dest.writeInt(this.frequecy);
                dest.writeString(this.proportion);
            }

            /**
             * Reads day, frequecy and proportion in the order writeToParcel writes them.
             */
            protected InformationBean(Parcel in) {
                this.day = in.readString();
                this.frequecy = in.readInt();
                this.proportion = in.readString();
            }

            /**
             * The table's constructor reads rows through readList with InformationBean's class
             * loader, so this CREATOR must stay public, static and final under this name.
             */
            public static final Creator<InformationBean> CREATOR = new Creator<InformationBean>() {
                @Override
                public InformationBean createFromParcel(Parcel source) {
                    return new InformationBean(source);
                }

                @Override
                public InformationBean[] newArray(int size) {
                    return new InformationBean[size];
                }
            };
        }

        /**
         * Leaves total and information null until they are set or read from a Parcel.
         */
        public DayWeekReferralsTableBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags are passed on to the nested total so its own writeToParcel sees them.
            dest.writeParcelable(this.total, flags);
            // Each row is written with its class name, so the list can hold only Parcelable or
            // other Parcel-supported values.
            dest.writeList(this.information);
        }

        protected DayWeekReferralsTableBean(Parcel in) {
            // The TotalBean class loader resolves the class written by writeParcelable. A null
            // total reads back as null.
            this.total = in.readParcelable(TotalBean.class.getClassLoader());
            // The list is always created before reading. A null information list therefore comes
            // back empty, never null.
            this.information = new ArrayList<InformationBean>();
            in.readList(this.information, InformationBean.class.getClassLoader());
        }

        /**
         * Used by readParcelable in DayWeekPojo(Parcel) to rebuild the table.
         */
        public static final Creator<DayWeekReferralsTableBean> CREATOR = new Creator<DayWeekReferralsTableBean>() {
            @Override
            public DayWeekReferralsTableBean createFromParcel(Parcel source) {
                return new DayWeekReferralsTableBean(source);
            }

            @Override
            public DayWeekReferralsTableBean[] newArray(int size) {
                return new DayWeekReferralsTableBean[size];
            }
        };
    }

    /**
     * One chart bar: x is the label string and y is an int count.
     */
    public static class DayWeekReferralsChartBean implements Parcelable {

        public String x;
        public int y;

        /**
         * x stays null and y stays 0 until set.
         */
        public DayWeekReferralsChartBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // String then int, matching DayWeekReferralsChartBean(Parcel).
            dest.writeString(this.x);
            dest.writeInt(this.y);
        }

        /**
         * Reads string then int, matching writeToParcel.
         */
        protected DayWeekReferralsChartBean(Parcel in) {
            this.x = in.readString();
            this.y = in.readInt();
        }

        /**
         * Looked up by name when the outer constructor reads the chart list.
         */
        public static final Creator<DayWeekReferralsChartBean> CREATOR = new Creator<DayWeekReferralsChartBean>() {
            @Override
            public DayWeekReferralsChartBean createFromParcel(Parcel source) {
                return new DayWeekReferralsChartBean(source);
            }

            @Override
            public DayWeekReferralsChartBean[] newArray(int size) {
                return new DayWeekReferralsChartBean[size];
            }
        };
    }

    /**
     * Leaves all three fields null. Only the Parcel constructor guarantees a non-null chart list.
     */
    public DayWeekPojo() {
    }

    /**
     * Returning 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.error);
        // A null table is written as null and read back as null.
        dest.writeParcelable(this.day_week_referrals_table, flags);
        // A null chart list is written as a null list marker. The constructor then leaves its
        // freshly created list empty.
        dest.writeList(this.day_week_referrals_chart);
    }

    protected DayWeekPojo(Parcel in) {
        // Error is read first because writeToParcel writes it first.
        this.error = in.readString();
        this.day_week_referrals_table = in.readParcelable(DayWeekReferralsTableBean.class.getClassLoader());
        // Created before readList fills it, so the chart list is empty, not null, after
        // unparceling even if it was null when written.
        this.day_week_referrals_chart = new ArrayList<DayWeekReferralsChartBean>();
        in.readList(this.day_week_referrals_chart, DayWeekReferralsChartBean.class.getClassLoader());
    }

    /**
     * Rebuilds the whole tree from a Parcel. Table and chart are read through their own creators,
     * in the order writeToParcel wrote them.
     */
    public static final Creator<DayWeekPojo> CREATOR = new Creator<DayWeekPojo>() {
        @Override
        public DayWeekPojo createFromParcel(Parcel source) {
            return new DayWeekPojo(source);
        }

        @Override
        public DayWeekPojo[] newArray(int size) {
            return new DayWeekPojo[size];
        }
    };
}
