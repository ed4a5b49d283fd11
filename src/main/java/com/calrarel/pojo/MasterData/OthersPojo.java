/*
 * A stored entity whose id the cursor fills in on put, with a to-one link to Data saved through
 * dataId.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class OthersPojo {
    transient BoxStore __boxStore;

    public long id;

    public int roi_id;
    public String roi_name;
    public int roi_status;
    public String created;
    public String updated;
    public ToOne<Data> data= new ToOne<>(this, OthersPojo_.data);
}
