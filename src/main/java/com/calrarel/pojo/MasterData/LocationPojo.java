/*
 * Stored location record with numeric rloc_id and rloc_status, a name, created and updated
 * strings, and a to-one link to Data bound in the constructor to LocationPojo_.data.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class LocationPojo {

  public long id;
  public int rloc_id;
  public String rloc_name;
  public int rloc_status;
  public String created, updated;
  public ToOne<Data> data;

  // Used by ObjectBox, but available to developers
  transient BoxStore __boxStore;

  public LocationPojo() {
    this.data = new ToOne<>(this, LocationPojo_.data);
  }
}
