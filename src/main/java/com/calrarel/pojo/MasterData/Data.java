/*
 * Acts as the parent record grouping twelve lists of master records, and also carries an error
 * string and a nested DataBean. DataBean holds twelve plain lists of the same element types. Only
 * id and error are stored as columns. Each ToMany is backed by the children's dataId property and
 * is written by DataCursor after the parent row has its id. DataBean is an ordinary holder with
 * getters and setters and is not among the stored properties.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.util.List;

@Entity
public class Data {
    /**
     * Assigned by DataCursor on every put, with the store this object was written to.
     */
    transient BoxStore __boxStore;
    /**
     * 0 until the first put, then the id the store assigned; children point back to this value.
     */
    public long id;

    public String error;
    /**
     * Not a stored property: DataCursor.put writes only the id and error.
     */
    public DataBean data;

    /**
     * Each ToMany is bound to its RelationInfo in Data_, which names the child's dataId as the
     * link; changes to these lists reach the store only when this Data is put.
     */
    public ToMany<IEPPojo> iepPojos = new ToMany<>(this, Data_.iepPojos);

    public ToMany<SchoolStatusActive> schoolStatusPojos = new ToMany<>(this, Data_.schoolStatusPojos);

    public ToMany<YearPojo> yearPojos = new ToMany<>(this, Data_.yearPojos);
    public ToMany<SeculsionPojo> seculsionPojos = new ToMany<>(this, Data_.seculsionPojos);
    public ToMany<ActionPojo> actionPojos = new ToMany<>(this, Data_.actionPojos);
    public ToMany<OthersPojo> othersPojos = new ToMany<>(this, Data_.othersPojos);
    public ToMany<PerceivedPojo> perceivedPojos = new ToMany<>(this, Data_.perceivedPojos);
    public ToMany<ProblemSubPojo> problemSubPojos = new ToMany<>(this, Data_.problemSubPojos);
    public ToMany<ProblemPojo> problemPojos = new ToMany<>(this, Data_.problemPojos);
    public ToMany<LocationPojo> locationPojos = new ToMany<>(this, Data_.locationPojos);
    public ToMany<GradePojo> gradePojos = new ToMany<>(this, Data_.gradePojos);
    public ToMany<ReferralPojo> referralPojos = new ToMany<>(this, Data_.referralPojos);


    public DataBean getData() {
        return data;
    }

    public String getError() {
        return error;
    }


    /**
     * Replaces the reference only; the lists inside the given bean are shared, not copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    public void setError(String error) {
        this.error = error;
    }




    /**
     * Plain holder of twelve lists; every getter returns the held list itself, so changes made
     * through it show in this bean, and each list is null until its setter runs.
     */
    public static class DataBean
   {
        /**
         * Exposed as getIepPojos and setIepPojos, while the other lists have accessors that follow
         * their field names.
         */
        private List<IEPPojo> iep_values;
        private List<SchoolStatusActive> school_status_active;
        private List<YearPojo> master_year;
        private List<SeculsionPojo> master_seclusion_restraint;
        /**
         * Holds ActionPojo objects, the same type as Data.actionPojos, but setting this list adds
         * nothing to that ToMany.
         */
        private List<ActionPojo> master_action_taken;
        private List<OthersPojo> master_other_involved;
        private List<PerceivedPojo> perceived_motivation;
        private List<ProblemSubPojo> problem_beg_subcategory;
        private List<ProblemPojo> problem_beg_details;
        private List<LocationPojo> location_detials;
        private List<GradePojo> grade_details;
        /**
         * Last of the twelve lists; each one has a matching getter above and setter below.
         */
        private List<ReferralPojo> refferal_type;

       public List<IEPPojo> getIepPojos() {
           return iep_values;
       }

       public List<SchoolStatusActive> getSchool_status_active() {
           return school_status_active;
       }

       public List<YearPojo> getMaster_year() {
           return master_year;
       }

       public List<SeculsionPojo> getMaster_seclusion_restraint() {
           return master_seclusion_restraint;
       }

       public List<ActionPojo> getMaster_action_taken() {
           return master_action_taken;
       }

       public List<OthersPojo> getMaster_other_involved() {
           return master_other_involved;
       }

       public List<PerceivedPojo> getPerceived_motivation() {
           return perceived_motivation;
       }

       public List<ProblemSubPojo> getProblem_beg_subcategory() {
           return problem_beg_subcategory;
       }

       public List<ProblemPojo> getProblem_beg_details() {
           return problem_beg_details;
       }

       public List<LocationPojo> getLocation_detials() {
           return location_detials;
       }

       public List<GradePojo> getGrade_details() {
           return grade_details;
       }

       public List<ReferralPojo> getRefferal_type() {
           return refferal_type;
       }

       /**
        * Each setter stores the given list as is, null included.
        */
       public void setIepPojos(List<IEPPojo> iep_values) {
           this.iep_values = iep_values;
       }

       public void setSchool_status_active(List<SchoolStatusActive> school_status_active) {
           this.school_status_active = school_status_active;
       }

       public void setMaster_year(List<YearPojo> master_year) {
           this.master_year = master_year;
       }

       public void setMaster_seclusion_restraint(List<SeculsionPojo> master_seclusion_restraint) {
           this.master_seclusion_restraint = master_seclusion_restraint;
       }

       public void setMaster_action_taken(List<ActionPojo> master_action_taken) {
           this.master_action_taken = master_action_taken;
       }

       public void setMaster_other_involved(List<OthersPojo> master_other_involved) {
           this.master_other_involved = master_other_involved;
       }

       public void setPerceived_motivation(List<PerceivedPojo> perceived_motivation) {
           this.perceived_motivation = perceived_motivation;
       }

       public void setProblem_beg_subcategory(List<ProblemSubPojo> problem_beg_subcategory) {
           this.problem_beg_subcategory = problem_beg_subcategory;
       }

       public void setProblem_beg_details(List<ProblemPojo> problem_beg_details) {
           this.problem_beg_details = problem_beg_details;
       }

       public void setLocation_detials(List<LocationPojo> location_detials) {
           this.location_detials = location_detials;
       }

       public void setGrade_details(List<GradePojo> grade_details) {
           this.grade_details = grade_details;
       }

       public void setRefferal_type(List<ReferralPojo> refferal_type) {
           this.refferal_type = refferal_type;
       }
   }



}
