package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class StaffDetailsBean {

    transient BoxStore __boxStore;

    public long id;

    public int staff_id;
    public int school_id;
    public String staff_firstname;
    public String staff_lastname;
    public long staff_district_id;
    public int staff_status;

    /**
     * Initialized inline because put() calls entity.data.getTargetId() without a null check, so this field
     * must never be set to null.
     */
    public ToOne<StaffPojo> data = new ToOne<>(this, StaffDetailsBean_.data);
}
