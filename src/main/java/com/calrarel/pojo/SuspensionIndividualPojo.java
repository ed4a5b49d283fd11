/*
 * Carries a per-student suspension response through a Parcel: error and message, a typed list of
 * student rows with suspension and expulsion figures, and a generic list of totals. writeToParcel
 * and the protected constructor mirror each other field by field. The list calls come in pairs
 * (writeTypedList with createTypedArrayList, writeList with readList) that must not be mixed. The
 * typed form omits the per-element class name that the generic form stores.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SuspensionIndividualPojo implements Parcelable {

    public String error;
    public String message;
    public List<InformationBean> information;
    public List<TotalsBean> totals;

    public SuspensionIndividualPojo() {
    }

    protected SuspensionIndividualPojo(Parcel in) {
        error = in.readString();
        message = in.readString();
        // information comes back null if a null list was written. By contrast, totals below is
        // always a fresh list.
        information = in.createTypedArrayList(InformationBean.CREATOR);
        totals = new ArrayList<TotalsBean>();
        in.readList(totals, TotalsBean.class.getClassLoader());
    }

    public static final Creator<SuspensionIndividualPojo> CREATOR = new Creator<SuspensionIndividualPojo>() {
        @Override
        public SuspensionIndividualPojo createFromParcel(Parcel in) {
            return new SuspensionIndividualPojo(in);
        }

        @Override
        public SuspensionIndividualPojo[] newArray(int size) {
            return new SuspensionIndividualPojo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Write order (error, message, information, totals) must match the reads in the Parcel
     * constructor one for one.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(message);
        dest.writeTypedList(information);
        dest.writeList(totals);
    }

    /**
     * One student row: an int id, four descriptive strings, then six float counters giving events
     * and days for three categories.
     */
    public static class InformationBean implements Parcelable {

        public int student_id;
        public String student_name;
        public String gender;
        public String ethnicity;
        public String IEP;
        public float in_school_suspension_events;
        public float in_school_suspension_days;
        public float out_school_suspension_events;
        public float out_school_suspension_days;
        public float explusion_events;
        public float explusion_days;

        public InformationBean() {
        }

        /**
         * Eleven reads in the same order as writeToParcel: one int, four strings, six floats. A
         * new field must be added at the same position in both methods.
         */
        protected InformationBean(Parcel in) {
            student_id = in.readInt();
            student_name = in.readString();
            gender = in.readString();
            ethnicity = in.readString();
            IEP = in.readString();
            in_school_suspension_events = in.readFloat();
            in_school_suspension_days = in.readFloat();
            out_school_suspension_events = in.readFloat();
            out_school_suspension_days = in.readFloat();
            explusion_events = in.readFloat();
            explusion_days = in.readFloat();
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
            dest.writeInt(student_id);
            dest.writeString(student_name);
            dest.writeString(gender);
            dest.writeString(ethnicity);
            dest.writeString(IEP);
            dest.writeFloat(in_school_suspension_events);
            dest.writeFloat(in_school_suspension_days);
            dest.writeFloat(out_school_suspension_events);
            dest.writeFloat(out_school_suspension_days);
            dest.writeFloat(explusion_events);
            dest.writeFloat(explusion_days);
        }
    }

    /**
     * These totals mix int event counts with double day counts, so the fields use different Parcel
     * calls and widths.
     */
    public static class TotalsBean implements Parcelable {

        public int total_inschool_events;
        public double total_inschool_days;
        public int total_outschool_events;
        public double total_outschool_days;
        public int total_expulsion_events;
        public double total_expulsion_days;

        public TotalsBean() {
        }

        /**
         * int and double alternate three times. Reading a double where an int was written would
         * consume 8 bytes instead of 4 and shift every value after it.
         */
        protected TotalsBean(Parcel in) {
            total_inschool_events = in.readInt();
            total_inschool_days = in.readDouble();
            total_outschool_events = in.readInt();
            total_outschool_days = in.readDouble();
            total_expulsion_events = in.readInt();
            total_expulsion_days = in.readDouble();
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
            dest.writeInt(total_inschool_events);
            dest.writeDouble(total_inschool_days);
            dest.writeInt(total_outschool_events);
            dest.writeDouble(total_outschool_days);
            dest.writeInt(total_expulsion_events);
            dest.writeDouble(total_expulsion_days);
        }
    }
}
