/*
 * Holds one ProblemSubPojo row: three int columns including a parent id, three strings, the long
 * id, and a to-one Data link through ProblemSubPojo_.data.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class ProblemSubPojo {
    transient BoxStore __boxStore;
    public int pbs_id,pbs_parent_id,pbs_status;
    public long id;
    public ToOne<Data> data = new ToOne<>(this, ProblemSubPojo_.data);
    public String pbs_name,created,updated;

}
