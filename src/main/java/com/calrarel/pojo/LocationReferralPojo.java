/*
 * Carries a location referral response and moves it through an Android Parcel. It holds error and
 * message strings, a table object with a total and per-location rows, and a list of chart entries.
 * The outer writeToParcel writes the two strings, embeds the table with writeParcelable and writes
 * the chart list with writeList; the Parcel constructor reads them back in that order. The table
 * does the same for its TotalBean and its list of InformationBean rows. All fields are public and
 * mutable, with no getters or checks.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LocationReferralPojo implements Parcelable {

    public String error;
    public String message;
    public LocationRefferalsTableBean location_refferals_table;
    public List<LocationRefferalsChartBean> location_refferals_chart;

    public LocationReferralPojo() {
    }

    /**
     * Both lists become fresh ArrayLists filled by readList, so they are non-null after
     * unparcelling even if null was written. The table, read with readParcelable, stays null if
     * null was written.
     */
    protected LocationReferralPojo(Parcel in) {
        error = in.readString();
        message = in.readString();
        // The class loader lets readParcelable find the table class by the name stored in the
        // parcel.
        location_refferals_table = in.readParcelable(LocationRefferalsTableBean.class.getClassLoader());
        location_refferals_chart = new ArrayList<>();
        in.readList(location_refferals_chart, LocationRefferalsChartBean.class.getClassLoader());
    }

    /**
     * Each call builds a new object from the parcel's current read position, so the caller must
     * position the parcel at this object's data first.
     */
    public static final Creator<LocationReferralPojo> CREATOR = new Creator<LocationReferralPojo>() {
        @Override
        public LocationReferralPojo createFromParcel(Parcel in) {
            return new LocationReferralPojo(in);
        }

        @Override
        public LocationReferralPojo[] newArray(int size) {
            return new LocationReferralPojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor: error, message, table, then chart.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(message);
        dest.writeParcelable(location_refferals_table, flags);
        dest.writeList(location_refferals_chart);
    }

    public static class LocationRefferalsTableBean implements Parcelable {

        public TotalBean total;
        public List<InformationBean> information;

        public LocationRefferalsTableBean() {
        }

        /**
         * Reads the total before the row list, the order writeToParcel uses. The row list is never
         * null afterwards, for the same reason as in the outer constructor.
         */
        protected LocationRefferalsTableBean(Parcel in) {
            total = in.readParcelable(TotalBean.class.getClassLoader());
            information = new ArrayList<>();
            in.readList(information, InformationBean.class.getClassLoader());
        }

        public static final Creator<LocationRefferalsTableBean> CREATOR = new Creator<LocationRefferalsTableBean>() {
            @Override
            public LocationRefferalsTableBean createFromParcel(Parcel in) {
                return new LocationRefferalsTableBean(in);
            }

            @Override
            public LocationRefferalsTableBean[] newArray(int size) {
                return new LocationRefferalsTableBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(total, flags);
            dest.writeList(information);
        }

        /**
         * Parcelled as a float followed by a string. total_proportion stays text and is not
         * parsed.
         */
        public static class TotalBean implements Parcelable {

            public float total_frequency;
            public String total_proportion;

            public TotalBean() {
            }

            protected TotalBean(Parcel in) {
                total_frequency = in.readFloat();
                total_proportion = in.readString();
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(total_frequency);
                dest.writeString(total_proportion);
            }
        }

        /**
         * Each row parcels location, frequecy and proportion in that order. frequecy is a float,
         * so a whole count such as 12 travels as 12.0.
         */
        public static class InformationBean implements Parcelable {

            public String location;
            public float frequecy;
            public String proportion;

            public InformationBean() {
            }

            protected InformationBean(Parcel in) {
                location = in.readString();
                frequecy = in.readFloat();
                proportion = in.readString();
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(location);
                dest.writeFloat(frequecy);
                dest.writeString(proportion);
            }
        }
    }

    /**
     * Parcelled as the string x followed by the float y; the constructor and writeToParcel must
     * keep that order.
     */
    public static class LocationRefferalsChartBean implements Parcelable {

        public String x;
        public float y;

        public LocationRefferalsChartBean() {
        }

        protected LocationRefferalsChartBean(Parcel in) {
            x = in.readString();
            y = in.readFloat();
        }

        public static final Creator<LocationRefferalsChartBean> CREATOR = new Creator<LocationRefferalsChartBean>() {
            @Override
            public LocationRefferalsChartBean createFromParcel(Parcel in) {
                return new LocationRefferalsChartBean(in);
            }

            @Override
            public LocationRefferalsChartBean[] newArray(int size) {
                return new LocationRefferalsChartBean[size];
            }
        };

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
