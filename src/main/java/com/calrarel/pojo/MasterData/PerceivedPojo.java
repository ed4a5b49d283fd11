/*
 * A stored entity with rpm fields, an id the cursor assigns on put, and a to-one link to Data
 * through dataId.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class PerceivedPojo {
    transient BoxStore __boxStore;

    public long id;

    public int rpm_id;
    public String rpm_name;
    public int rpm_status;
    public String created;
    public String updated;
    public ToOne<Data> data= new ToOne<>(this, PerceivedPojo_.data);
}
