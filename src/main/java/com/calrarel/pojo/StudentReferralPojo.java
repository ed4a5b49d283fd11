/*
 * Carries a student-referral response through a Parcel: two strings, one nested table object and a
 * list of chart points. The table itself holds one total and a list of per-student rows.
 * Unparcelling therefore recurses through readParcelable and readList into the nested
 * constructors. Each writeToParcel and its matching Parcel constructor form a pair whose call
 * order and value types must agree exactly.
 */
package com.calrarel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudentReferralPojo implements Parcelable {

    public String error;
    public String message;
    public StudentRefferalsTableBean student_refferals_table;
    public List<StudentRefferalsChartBean> student_refferals_chart;

    public StudentReferralPojo() {
    }

    /**
     * The table is read with readParcelable because writeToParcel uses writeParcelable, which
     * records the concrete class name. A null table written there comes back as null.
     */
    protected StudentReferralPojo(Parcel in) {
        error = in.readString();
        message = in.readString();
        student_refferals_table = in.readParcelable(StudentRefferalsTableBean.class.getClassLoader());
        // chart is always a new list after this constructor, filled by readList from the writeList
        // format.
        student_refferals_chart = new ArrayList<StudentRefferalsChartBean>();
        in.readList(student_refferals_chart, StudentReferralPojo.StudentRefferalsChartBean.class.getClassLoader());
    }

    public static final Creator<StudentReferralPojo> CREATOR = new Creator<StudentReferralPojo>() {
        @Override
        public StudentReferralPojo createFromParcel(Parcel in) {
            return new StudentReferralPojo(in);
        }

        @Override
        public StudentReferralPojo[] newArray(int size) {
            return new StudentReferralPojo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes error, message, table, chart; the constructor undoes the same four steps in the same
     * order. flags is passed on to the nested table so it is written in the same context.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(message);
        dest.writeParcelable(student_refferals_table, flags);
        dest.writeList(student_refferals_chart);

    }

    /**
     * One chart point: an int x, a string y and a float z. These types differ from the risk-ratio
     * chart point, so the two beans cannot read each other's Parcel data.
     */
    public static class StudentRefferalsChartBean implements Parcelable {

        public int x;
        public String y;
        public float z;

        public StudentRefferalsChartBean() {
        }

        /**
         * Order is int, string, float. Calling readInt on a slot written by writeFloat would
         * reinterpret the bits rather than convert the number, so the types must match as well as
         * the order.
         */
        protected StudentRefferalsChartBean(Parcel in) {
            x = in.readInt();
            y = in.readString();
            z = in.readFloat();
        }

        public static final Creator<StudentRefferalsChartBean> CREATOR = new Creator<StudentRefferalsChartBean>() {
            @Override
            public StudentRefferalsChartBean createFromParcel(Parcel in) {
                return new StudentRefferalsChartBean(in);
            }

            @Override
            public StudentRefferalsChartBean[] newArray(int size) {
                return new StudentRefferalsChartBean[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(x);
            dest.writeString(y);
            dest.writeFloat(z);
        }
    }

    /**
     * Groups the summary total with the per-student rows, so the outer object parcels both with
     * one writeParcelable call.
     */
    public static class StudentRefferalsTableBean implements Parcelable {


        public TotalBean total;
        public List<InformationBean> information;

        public StudentRefferalsTableBean() {
        }

        /**
         * Reads total first, then information, mirroring writeToParcel below.
         */
        protected StudentRefferalsTableBean(Parcel in) {
            total = in.readParcelable(TotalBean.class.getClassLoader());
            information = new ArrayList<InformationBean>();
            in.readList(information, InformationBean.class.getClassLoader());
        }

        public static final Creator<StudentRefferalsTableBean> CREATOR = new Creator<StudentRefferalsTableBean>() {
            @Override
            public StudentRefferalsTableBean createFromParcel(Parcel in) {
                return new StudentRefferalsTableBean(in);
            }

            @Override
            public StudentRefferalsTableBean[] newArray(int size) {
                return new StudentRefferalsTableBean[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(total, flags);
            dest.writeList(information);
        }

        /**
         * Aggregate row: a float frequency plus a proportion kept as a string, which is parcelled
         * as-is with no numeric formatting.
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

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(total_frequency);
                dest.writeString(total_proportion);
            }
        }

        /**
         * Per-student row. student_id and frequecy are floats and the other two fields are
         * strings, each parcelled with the matching typed call.
         */
        public static class InformationBean implements Parcelable {

            public float student_id;
            public String student_names;
            public float frequecy;
            public String proportion;

            public InformationBean() {
            }

            /**
             * The types alternate float, string, float, string. A swapped pair would therefore
             * misalign every later field rather than just trade two values.
             */
            protected InformationBean(Parcel in) {
                student_id = in.readFloat();
                student_names = in.readString();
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

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(student_id);
                dest.writeString(student_names);
                dest.writeFloat(frequecy);
                dest.writeString(proportion);

            }
        }
    }
}
