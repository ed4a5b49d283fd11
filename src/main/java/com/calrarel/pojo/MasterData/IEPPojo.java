/*
 * Stored record pairing an integer key_value and a label with a to-one link to Data, bound in the
 * constructor to IEPPojo_.data.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class IEPPojo {

  public long id;
  public int key_value;
  public String label;
  public ToOne<Data> data;

  // Used by ObjectBox, but available to developers
  transient BoxStore __boxStore;

  public IEPPojo() {
    this.data = new ToOne<>(this, IEPPojo_.data);
  }
}
