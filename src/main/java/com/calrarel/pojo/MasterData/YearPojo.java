/*
 * Entity storing a year value under a long id, with a to-one link to a Data object described by
 * YearPojo_.data.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class YearPojo {

    transient BoxStore __boxStore;
    public long id;
    public int year;
    public ToOne<Data> data = new ToOne<>(this, YearPojo_.data);


}
