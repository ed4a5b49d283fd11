/*
 * Holds one ProblemPojo row: int and String columns, the long id, and a to-one link to a Data
 * object through ProblemPojo_.data.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class ProblemPojo {
    transient BoxStore __boxStore;
    public int rpb_id,rpb_status;
    public long id;
    public ToOne<Data> data = new ToOne<>(this, ProblemPojo_.data);
    public String rpb_name,created,updated;

}
