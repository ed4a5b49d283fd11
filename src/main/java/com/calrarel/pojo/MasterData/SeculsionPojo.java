/*
 * Holds one record with a key, msr_id, a name, a status, created and updated strings, and a link
 * to one Data row. The constructor binds the link to SeculsionPojo_.data, so objects made here
 * reach the cursor's put with data set.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class SeculsionPojo {
    transient BoxStore __boxStore;
    public long id;
    public int msr_id;
    public String msr_name;
    public int msr_status;
    public String created;
    public String updated;
    public ToOne<Data> data;
    public SeculsionPojo(){
        data = new ToOne<>(this, SeculsionPojo_.data);
    }
}
