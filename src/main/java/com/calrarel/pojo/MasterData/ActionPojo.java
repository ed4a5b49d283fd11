/*
 * Holds one action record with a numeric code, name, status and text timestamps, plus a to-one
 * link to its owning Data.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class ActionPojo {
    transient BoxStore __boxStore;
    public long id;
    public  int    ract_id;
    public  String ract_name;
    public  int    ract_status;
    public  String created;
    public  String updated;

    public ToOne<Data> data = new ToOne<>(this, ActionPojo_.data);
}
