/*
 * Holds a referral response made of an error string and an InformationBean that wraps a list of
 * DataBean records, and moves the whole tree through an Android Parcel. Each level implements
 * Parcelable. The outer writeToParcel writes the error string and then hands the InformationBean
 * to writeParcelable. That bean writes its list with writeList, which runs each DataBean's
 * field-by-field writer. Reading runs the same path in reverse: each nested CREATOR's
 * createFromParcel calls the matching protected Parcel constructor. Every reader must take values
 * in exactly the order its writer wrote them.
 */
package com.calrarel.pojo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance made with the no-argument constructor starts with both fields null. The getters and
 * setters read and assign without checks or copying.
 */
public final class LatestReferralPojo implements Parcelable {
    /**
     * Written first and read first when parcelled; a null value is carried through by writeString
     * and readString.
     */
    private String error;
    /**
     * Parcelled as a nested Parcelable after error; a null value is written as null and comes back
     * null from readParcelable.
     */
    private InformationBean information;
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public LatestReferralPojo() {
    }

    public final String getError() {
        return this.error;
    }

    public final void setError(String content) {
        this.error = content;
    }

    public final InformationBean getInformation() {
        return this.information;
    }

    public final void setInformation(InformationBean content) {
        this.information = content;
    }

    /**
     * Wraps the list of DataBean records. Its parcel form is only that list, so the outer object
     * can embed it with writeParcelable.
     */
    public static final class InformationBean implements Parcelable {
        /**
         * The field and its nested class share the name CREATOR; the class's private constructor
         * means this field holds its only instance.
         */
        public static final CREATOR CREATOR = new CREATOR();
        /**
         * setData stores the caller's list itself, not a copy, so later changes to that list show
         * up here.
         */
        private List<DataBean> data;

        public InformationBean() {
        }

        public final List<DataBean> getData() {
            return this.data;
        }

        public final void setData(List<DataBean> list) {
            this.data = list;
        }

        /**
         * Returns 0 because the parcelled values are only a list of strings and ints, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createFromParcel rejects a null parcel with an exception before delegating to the
         * protected constructor.
         */
        public static final class CREATOR implements Parcelable.Creator<InformationBean> {
            private CREATOR() {
            }

            @Override
            public InformationBean createFromParcel(Parcel source) {
                Intrinsics.checkParameterIsNotNull(source, "source");
                return new InformationBean(source);
            }

            @Override
            public InformationBean[] newArray(int size) {
                return new InformationBean[size];
            }
        }

        /**
         * Starts from a fresh ArrayList and lets readList append into it, so data is non-null
         * after unparcelling. If null was written, Parcel stores a length of -1 and readList adds
         * nothing, leaving an empty list.
         */
        protected InformationBean(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            this.data = new ArrayList<>();
            // Passing DataBean's class loader lets readList resolve each element's stored class
            // name and find its CREATOR.
            parcel.readList(this.data, DataBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "dest");
            // writeList writes the size and then each element with its class name, which runs each
            // DataBean's own writeToParcel; flags are not passed on.
            parcel.writeList(this.data);
        }

        /**
         * One record of 21 fields, one int and 20 strings, with plain getters and setters and a
         * Parcel round trip. Its only declared constructor takes a Parcel.
         */
        public static final class DataBean implements Parcelable {
            public static final CREATOR CREATOR = new CREATOR();
            private String Action_Taken_1;
            private String Action_Taken_2;
            private String Action_Taken_3;
            private String Date;
            private String Grade;
            private String IEP;
            private String Location;
            private String Notes;
            private String Others_Involved;
            private String Perceived_Motivation;
            private String Problem_Behavior;
            /**
             * The only int field. It defaults to 0 and is the first value written to and read from
             * the parcel.
             */
            private int Refferal_id;
            private String Referral_Type;
            private String Seclusion_Restraint;
            private String Staff;
            private String Staff_District_Id;
            private String Student;
            private String Student_District_Id;
            private String Time;
            private String assistance_content;
            private String require_imm_assistance;

            public final int getRefferal_id() {
                return this.Refferal_id;
            }

            public final void setRefferal_id(int content) {
                this.Refferal_id = content;
            }

            public final String getReferral_Type() {
                return this.Referral_Type;
            }

            public final void setReferral_Type(String str) {
                this.Referral_Type = str;
            }

            public final String getStudent() {
                return this.Student;
            }

            public final void setStudent(String str) {
                this.Student = str;
            }

            public final String getStudent_District_Id() {
                return this.Student_District_Id;
            }

            public final void setStudent_District_Id(String str) {
                this.Student_District_Id = str;
            }

            public final String getStaff() {
                return this.Staff;
            }

            public final void setStaff(String str) {
                this.Staff = str;
            }

            public final String getStaff_District_Id() {
                return this.Staff_District_Id;
            }

            public final void setStaff_District_Id(String str) {
                this.Staff_District_Id = str;
            }

            public final String getGrade() {
                return this.Grade;
            }

            public final void setGrade(String str) {
                this.Grade = str;
            }

            public final String getIEP() {
                return this.IEP;
            }

            public final void setIEP(String str) {
                this.IEP = str;
            }

            public final String getLocation() {
                return this.Location;
            }

            public final void setLocation(String str) {
                this.Location = str;
            }

            public final String getProblem_Behavior() {
                return this.Problem_Behavior;
            }

            public final void setProblem_Behavior(String str) {
                this.Problem_Behavior = str;
            }

            public final String getAction_Taken_1() {
                return this.Action_Taken_1;
            }

            public final void setAction_Taken_1(String str) {
                this.Action_Taken_1 = str;
            }

            public final String getAction_Taken_2() {
                return this.Action_Taken_2;
            }

            public final void setAction_Taken_2(String str) {
                this.Action_Taken_2 = str;
            }

            public final String getAction_Taken_3() {
                return this.Action_Taken_3;
            }

            public final void setAction_Taken_3(String str) {
                this.Action_Taken_3 = str;
            }

            public final String getPerceived_Motivation() {
                return this.Perceived_Motivation;
            }

            public final void setPerceived_Motivation(String str) {
                this.Perceived_Motivation = str;
            }

            public final String getOthers_Involved() {
                return this.Others_Involved;
            }

            public final void setOthers_Involved(String str) {
                this.Others_Involved = str;
            }

            public final String getSeclusion_Restraint() {
                return this.Seclusion_Restraint;
            }

            public final void setSeclusion_Restraint(String str) {
                this.Seclusion_Restraint = str;
            }

            public final String getDate() {
                return this.Date;
            }

            public final void setDate(String str) {
                this.Date = str;
            }

            public final String getTime() {
                return this.Time;
            }

            public final void setTime(String str) {
                this.Time = str;
            }

            public final String getNotes() {
                return this.Notes;
            }

            public final void setNotes(String str) {
                this.Notes = str;
            }

            public final String getRequire_imm_assistance() {
                return this.require_imm_assistance;
            }

            public final void setRequire_imm_assistance(String str) {
                this.require_imm_assistance = str;
            }

            public final String getAssistance_content() {
                return this.assistance_content;
            }

            public final void setAssistance_content(String str) {
                this.assistance_content = str;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class CREATOR implements Parcelable.Creator<DataBean> {
                private CREATOR() {
                }

                @Override
                public DataBean createFromParcel(Parcel source) {
                    Intrinsics.checkParameterIsNotNull(source, "source");
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            }

            /**
             * Reads in exactly the order writeToParcel writes: the int first, then the 20 strings
             * from Referral_Type to assistance_content. Swapping two lines on one side only would
             * put values into the wrong fields with no error. For example, moving the Grade read
             * ahead of the Staff read would store the staff string as the grade.
             */
            protected DataBean(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "parcel");
                // Must stay first, because the writer puts the int before any string; reading a
                // string here would shift all 20 string reads that follow.
                this.Refferal_id = parcel.readInt();
                this.Referral_Type = parcel.readString();
                this.Student = parcel.readString();
                this.Student_District_Id = parcel.readString();
                this.Staff = parcel.readString();
                this.Staff_District_Id = parcel.readString();
                this.Grade = parcel.readString();
                this.IEP = parcel.readString();
                this.Location = parcel.readString();
                this.Problem_Behavior = parcel.readString();
                this.Action_Taken_1 = parcel.readString();
                this.Action_Taken_2 = parcel.readString();
                this.Action_Taken_3 = parcel.readString();
                this.Perceived_Motivation = parcel.readString();
                this.Others_Involved = parcel.readString();
                this.Seclusion_Restraint = parcel.readString();
                this.Date = parcel.readString();
                this.Time = parcel.readString();
                this.Notes = parcel.readString();
                this.require_imm_assistance = parcel.readString();
                this.assistance_content = parcel.readString();
            }

            /**
             * Mirrors the Parcel constructor field by field. A new field must go into both methods
             * at the same position, or every later value shifts.
             */
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkParameterIsNotNull(parcel, "dest");
                parcel.writeInt(this.Refferal_id);
                parcel.writeString(this.Referral_Type);
                parcel.writeString(this.Student);
                parcel.writeString(this.Student_District_Id);
                parcel.writeString(this.Staff);
                parcel.writeString(this.Staff_District_Id);
                parcel.writeString(this.Grade);
                parcel.writeString(this.IEP);
                parcel.writeString(this.Location);
                parcel.writeString(this.Problem_Behavior);
                parcel.writeString(this.Action_Taken_1);
                parcel.writeString(this.Action_Taken_2);
                parcel.writeString(this.Action_Taken_3);
                parcel.writeString(this.Perceived_Motivation);
                parcel.writeString(this.Others_Involved);
                parcel.writeString(this.Seclusion_Restraint);
                parcel.writeString(this.Date);
                parcel.writeString(this.Time);
                parcel.writeString(this.Notes);
                parcel.writeString(this.require_imm_assistance);
                parcel.writeString(this.assistance_content);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same pattern as the nested creators: a private constructor, a single static instance, and a
     * null check before the Parcel constructor runs.
     */
    public static final class CREATOR implements Parcelable.Creator<LatestReferralPojo> {
        private CREATOR() {
        }

        @Override
        public LatestReferralPojo createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new LatestReferralPojo(source);
        }

        @Override
        public LatestReferralPojo[] newArray(int size) {
            return new LatestReferralPojo[size];
        }
    }

    /**
     * Reads the error string and then the nested bean. readParcelable uses InformationBean's class
     * loader to load the class named in the parcel and call its CREATOR.
     */
    protected LatestReferralPojo(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.error = parcel.readString();
        this.information = parcel.readParcelable(InformationBean.class.getClassLoader());
    }

    /**
     * Writes error before information, the order the Parcel constructor reads them. flags is
     * forwarded to the nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        parcel.writeString(this.error);
        parcel.writeParcelable(this.information, flags);
    }
}
