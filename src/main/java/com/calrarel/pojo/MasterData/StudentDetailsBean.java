package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class StudentDetailsBean {

    transient BoxStore __boxStore;

    public long id;

    public int student_id;
    public String student_firstname;
    public String student_lastname;
    public long student_district_id;
    public int student_status;

    /**
     * Initialized inline because put() calls entity.data.getTargetId() without a null check, so this field
     * must never be set to null.
     */
    public ToOne<StudentPojo> data = new ToOne<>(this, StudentDetailsBean_.data);
}
