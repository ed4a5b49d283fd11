/*
 * Carries a risk-ratio response (error, message, chart points, table rows and totals) between
 * Android components by flattening it into a Parcel. A Parcel stores values in sequence with no
 * field names, so writeToParcel and the protected Parcel constructor must visit fields in exactly
 * the same order. The outer object writes two strings, two typed lists and one generic list. Each
 * nested bean writes its own primitives in order. The platform rebuilds each type through its
 * CREATOR, so every class here exposes one.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RiskRatioPojo implements Parcelable {

    public String error;
    public String message;
    public List<RiskRatioChartBean> risk_ratio_chart;
    public List<RiskRatioTableBean> risk_ratio_table;
    public List<TotalsBean> totals;


    /**
     * Leaves every field null or 0 for callers to assign directly.
     */
    public RiskRatioPojo() {
    }

    protected RiskRatioPojo(Parcel in) {
        error = in.readString();
        message = in.readString();
        // createTypedArrayList pairs with writeTypedList. Elements are stored without class names
        // and rebuilt through the element CREATOR, so the typed read and write calls must stay
        // matched.
        risk_ratio_chart = in.createTypedArrayList(RiskRatioChartBean.CREATOR);
        risk_ratio_table = in.createTypedArrayList(RiskRatioTableBean.CREATOR);
        // totals is created here and then filled by readList, so after this constructor the field
        // is a list rather than null.
        totals = new ArrayList<TotalsBean>();
        // readList expects the generic writeList format, where each element is stored with its
        // class name. The class loader lets those TotalsBean entries be resolved.
        in.readList(totals, com.calrarel.pojo.RiskRatioPojo.TotalsBean.class.getClassLoader());
    }

    public static final Creator<RiskRatioPojo> CREATOR = new Creator<RiskRatioPojo>() {
        @Override
        public RiskRatioPojo createFromParcel(Parcel in) {
            return new RiskRatioPojo(in);
        }

        @Override
        public RiskRatioPojo[] newArray(int size) {
            return new RiskRatioPojo[size];
        }
    };

    /**
     * Returning 0 means the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (error, message, chart, table, totals) is the contract for the Parcel
     * constructor. Adding a field to only one of the two methods shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(message);
        dest.writeTypedList(risk_ratio_chart);
        dest.writeTypedList(risk_ratio_table);
        dest.writeList(totals);
    }

    /**
     * One chart point: a string x and three float values. Its CREATOR is what lets the outer typed
     * list rebuild it.
     */
    public static class RiskRatioChartBean implements Parcelable {

        public String x;
        public float y;
        public float y1;
        public float z;

        public RiskRatioChartBean() {
        }

        /**
         * Reads x, y, y1, z in the order they were written. Because y and y1 are both floats,
         * swapping them would raise no error but would silently exchange the two values.
         */
        protected RiskRatioChartBean(Parcel in) {
            x = in.readString();
            y = in.readFloat();
            y1 = in.readFloat();
            z = in.readFloat();
        }

        public static final Creator<RiskRatioChartBean> CREATOR = new Creator<RiskRatioChartBean>() {
            @Override
            public RiskRatioChartBean createFromParcel(Parcel in) {
                return new RiskRatioChartBean(in);
            }

            @Override
            public RiskRatioChartBean[] newArray(int size) {
                return new RiskRatioChartBean[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(x);
            dest.writeFloat(y);
            dest.writeFloat(y1);
            dest.writeFloat(z);
        }
    }

    /**
     * One table row: the ethinicity string followed by four float measures.
     */
    public static class RiskRatioTableBean implements Parcelable {

        public String ethinicity;
        public float enrolled_students;
        public float risk_index;
        public float comp_risk_index;
        public float risk_ratio;

        public RiskRatioTableBean() {
        }

        /**
         * Four consecutive floats follow the string. Misordering risk_index and comp_risk_index
         * would swap them with no error.
         */
        protected RiskRatioTableBean(Parcel in) {
            ethinicity = in.readString();
            enrolled_students = in.readFloat();
            risk_index = in.readFloat();
            comp_risk_index = in.readFloat();
            risk_ratio = in.readFloat();
        }

        public static final Creator<RiskRatioTableBean> CREATOR = new Creator<RiskRatioTableBean>() {
            @Override
            public RiskRatioTableBean createFromParcel(Parcel in) {
                return new RiskRatioTableBean(in);
            }

            @Override
            public RiskRatioTableBean[] newArray(int size) {
                return new RiskRatioTableBean[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ethinicity);
            dest.writeFloat(enrolled_students);
            dest.writeFloat(risk_index);
            dest.writeFloat(comp_risk_index);
            dest.writeFloat(risk_ratio);
        }
    }

    /**
     * Holds a single int total. Changing its type means changing both writeInt and readInt
     * together.
     */
    public static class TotalsBean implements Parcelable {

        public int enrolled_students_total;

        public TotalsBean() {
        }

        protected TotalsBean(Parcel in) {
            enrolled_students_total = in.readInt();
        }

        public static final Creator<TotalsBean> CREATOR = new Creator<TotalsBean>() {
            @Override
            public TotalsBean createFromParcel(Parcel in) {
                return new TotalsBean(in);
            }

            @Override
            public TotalsBean[] newArray(int size) {
                return new TotalsBean[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(enrolled_students_total);
        }
    }
}
