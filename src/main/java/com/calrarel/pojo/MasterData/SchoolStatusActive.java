/*
 * Stores one school status number with a link to a Data row. The constructor binds that link to
 * SchoolStatusActive_.data, so data is non-null for objects made here.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class SchoolStatusActive {
    transient BoxStore __boxStore;
    public long id;
    public int school_status;
    public ToOne<Data> data;

    public SchoolStatusActive(){
        data = new ToOne<>(this, SchoolStatusActive_.data);
    }
}
