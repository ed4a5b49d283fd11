/*
 * Holds an error text and a nested DataBean whose public student_details list carries student
 * details. StudentPojo_ describes only id and error, so DataBean is not a stored column.
 * studentDetails is the stored backlink, filled with the StudentDetailsBean rows whose data link
 * targets this object.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.util.List;

@Entity
public class StudentPojo {

    transient BoxStore __boxStore;
    public long id;
    private StudentPojo.DataBean data;
    public String error;

    public StudentPojo.DataBean getData() {
        return data;
    }

    public ToMany<StudentDetailsBean> studentDetails = new ToMany<>(this, StudentPojo_.studentDetails);

    public String getError() {
        return error;
    }


    public void setData(StudentPojo.DataBean data) {
        this.data = data;
    }


    public void setError(String error) {
        this.error = error;
    }


    public static class DataBean {

        public List<StudentDetailsBean> student_details;

        public List<StudentDetailsBean> getStudent_details() {
            return student_details;
        }

        public void setStudent_details(List<StudentDetailsBean> student_details) {
            this.student_details = student_details;
        }
    }
}
