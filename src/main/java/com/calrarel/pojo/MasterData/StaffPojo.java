/*
 * Holds an error text and a nested DataBean with a list of staff details. StaffPojo_ lists only id
 * and error, so neither DataBean nor its list is a stored column. staffDetails is the stored
 * backlink, holding the StaffDetailsBean rows whose data link targets this object.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.util.List;

@Entity
public class StaffPojo {

    transient BoxStore __boxStore;
    private DataBean data;
    public String error;
    public long id;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ToMany<StaffDetailsBean> staffDetails = new ToMany<>(this, StaffPojo_.staffDetails);

    public static class DataBean {


        private List<StaffDetailsBean> staff_details;

        public List<StaffDetailsBean> getStaff_details() {
            return staff_details;
        }

        public void setStaff_details(List<StaffDetailsBean> staff_details) {
            this.staff_details = staff_details;
        }


    }
}
