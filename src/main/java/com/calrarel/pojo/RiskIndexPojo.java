/*
 * Carries a risk index response and moves it through an Android Parcel. It holds error and message
 * strings and three lists: chart entries, per-ethinicity table rows and totals. writeToParcel
 * writes the two strings and then the three lists with writeList. The private Parcel constructor
 * reads them in the same order into fresh ArrayLists, so the lists are non-null after
 * unparcelling. Each element type parcels its own float and string fields in a fixed order. Only
 * message has a getter and setter; the other fields are used directly.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RiskIndexPojo implements Parcelable {

    public String error;
    public String message;
    public List<RiskIndexChartBean> risk_index_chart;
    public List<RiskIndexTableBean> risk_index_table;
    public List<TotalBean> total;

    public RiskIndexPojo() {
    }

    /**
     * Private, so instances come from CREATOR or the public no-argument constructor. Each readList
     * gets the element class's loader to resolve the class names stored with the elements.
     */
    private RiskIndexPojo(Parcel in) {
        error = in.readString();
        message = in.readString();
        risk_index_chart = new ArrayList<>();
        in.readList(risk_index_chart, RiskIndexChartBean.class.getClassLoader());
        risk_index_table = new ArrayList<>();
        in.readList(risk_index_table, RiskIndexTableBean.class.getClassLoader());
        total = new ArrayList<>();
        in.readList(total, TotalBean.class.getClassLoader());
    }

    public static final Creator<RiskIndexPojo> CREATOR = new Creator<RiskIndexPojo>() {
        @Override
        public RiskIndexPojo createFromParcel(Parcel in) {
            return new RiskIndexPojo(in);
        }

        @Override
        public RiskIndexPojo[] newArray(int size) {
            return new RiskIndexPojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The order must match the constructor: error, message, chart, table, then total. A mismatch
     * would put the wrong element type into each list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(message);
        dest.writeList(risk_index_chart);
        dest.writeList(risk_index_table);
        dest.writeList(total);
    }

    /**
     * One string and four floats. Its only constructor reads from a Parcel and is package-private.
     */
    public static class RiskIndexTableBean implements Parcelable {

        public String ethinicity;
        public float enrolled_students;
        public float students_with_referrals;
        public float percentage_students_within_etchinicity_with_referrals;
        public float risk_index;

        /**
         * Reads ethinicity first, then the four floats in the exact order writeToParcel writes
         * them.
         */
        RiskIndexTableBean(Parcel in) {
            ethinicity = in.readString();
            enrolled_students = in.readFloat();
            students_with_referrals = in.readFloat();
            percentage_students_within_etchinicity_with_referrals = in.readFloat();
            risk_index = in.readFloat();
        }

        public static final Creator<RiskIndexTableBean> CREATOR = new Creator<RiskIndexTableBean>() {
            @Override
            public RiskIndexTableBean createFromParcel(Parcel in) {
                return new RiskIndexTableBean(in);
            }

            @Override
            public RiskIndexTableBean[] newArray(int size) {
                return new RiskIndexTableBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ethinicity);
            dest.writeFloat(enrolled_students);
            dest.writeFloat(students_with_referrals);
            dest.writeFloat(percentage_students_within_etchinicity_with_referrals);
            dest.writeFloat(risk_index);
        }
    }

    /**
     * Parcelled as the string x followed by the floats y and z, in that order on both sides.
     */
    public static class RiskIndexChartBean implements Parcelable {

        public String x;
        public float y;
        public float z;

        public RiskIndexChartBean() {
        }

        protected RiskIndexChartBean(Parcel in) {
            x = in.readString();
            y = in.readFloat();
            z = in.readFloat();
        }

        public static final Creator<RiskIndexChartBean> CREATOR = new Creator<RiskIndexChartBean>() {
            @Override
            public RiskIndexChartBean createFromParcel(Parcel in) {
                return new RiskIndexChartBean(in);
            }

            @Override
            public RiskIndexChartBean[] newArray(int size) {
                return new RiskIndexChartBean[size];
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
            dest.writeFloat(z);
        }
    }

    /**
     * Two totals held as floats, so a count of 350 travels as 350.0f. enrolled_students_total is
     * written and read first.
     */
    public static class TotalBean implements Parcelable {

        public float enrolled_students_total;
        public float students_within_etchinicity_with_referrals_total;

        public TotalBean() {
        }

        /**
         * Package-private. It reads the two floats in the order writeToParcel writes them.
         */
        TotalBean(Parcel in) {
            enrolled_students_total = in.readFloat();
            students_within_etchinicity_with_referrals_total = in.readFloat();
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
            dest.writeFloat(enrolled_students_total);
            dest.writeFloat(students_within_etchinicity_with_referrals_total);
        }
    }
}
