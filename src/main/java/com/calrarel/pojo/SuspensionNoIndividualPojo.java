/*
 * Carries a suspension summary grouped by name rather than by student: per-name day, event and
 * contribution values plus a totals list. Unlike the per-student response, both lists use the
 * generic format, so each element is stored with its class name. Both list fields are non-null
 * lists after unparcelling. getMessage and setMessage are plain accessors over the public message
 * field.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holder carried in a Parcel as error, message, then information and totals as generic
 * lists. The constructor reads them in that same order.
 */
public class SuspensionNoIndividualPojo implements Parcelable {

    public String error;
    public String message;
    public List<InformationBean> information;
    public List<TotalsBean> totals;

    public SuspensionNoIndividualPojo() {
    }

    protected SuspensionNoIndividualPojo(Parcel in) {
        error = in.readString();
        message = in.readString();
        // Each list is created before readList fills it, so the field is never left null by this
        // constructor. The class loader resolves the element classes named in the stream.
        information = new ArrayList<InformationBean>();
        in.readList(information, InformationBean.class.getClassLoader());
        totals = new ArrayList<TotalsBean>();
        in.readList(totals, TotalsBean.class.getClassLoader());
    }

    public static final Creator<SuspensionNoIndividualPojo> CREATOR = new Creator<SuspensionNoIndividualPojo>() {
        @Override
        public SuspensionNoIndividualPojo createFromParcel(Parcel in) {
            return new SuspensionNoIndividualPojo(in);
        }

        @Override
        public SuspensionNoIndividualPojo[] newArray(int size) {
            return new SuspensionNoIndividualPojo[size];
        }
    };

    public int describeContents() {
        return 0;
    }


    /**
     * Returns the same field that writeToParcel writes second, so a value set here travels with
     * the parcel.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(message);
        dest.writeList(information);
        dest.writeList(totals);
    }

    /**
     * One grouped row: a name string with three float values.
     */
    public static class InformationBean implements Parcelable {

        public String name;
        public float day;
        public float event;
        public float student_contribution;

        public InformationBean() {
        }

        /**
         * Reads a string then three floats, in the same order as writeToParcel. day and event are
         * both floats, so swapping them runs fine but exchanges the values.
         */
        protected InformationBean(Parcel in) {
            name = in.readString();
            day = in.readFloat();
            event = in.readFloat();
            student_contribution = in.readFloat();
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

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeFloat(day);
            dest.writeFloat(event);
            dest.writeFloat(student_contribution);
        }
    }

    /**
     * Totals with an int event count placed between two floats.
     */
    public static class TotalsBean implements Parcelable {

        public float total_days;
        public int total_events;
        public float total_student_contribution;

        public TotalsBean() {
        }

        /**
         * Order is float, int, float, all 4-byte slots. A type mismatch here would not shift later
         * fields but would reinterpret bits into a wrong number.
         */
        protected TotalsBean(Parcel in) {
            total_days = in.readFloat();
            total_events = in.readInt();
            total_student_contribution = in.readFloat();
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
            dest.writeFloat(total_days);
            dest.writeInt(total_events);
            dest.writeFloat(total_student_contribution);
        }
    }
}
