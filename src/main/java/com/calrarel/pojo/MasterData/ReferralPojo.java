/*
 * Holds one ReferralPojo row: the strings created, update and rt_name, the ints rt_id and
 * rt_status, the long id and a to-one Data link. Each field is exposed through a plain getter and
 * setter.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class ReferralPojo {
    transient BoxStore __boxStore;
    public String created,update;
    public long id;
    public ToOne<Data> data = new ToOne<>(this, ReferralPojo_.data);
    public int rt_id,rt_status;
    public String rt_name;

    public String getCreated() {
        return created;
    }

    public String getUpdate() {
        return update;
    }

    public long getId() {
        return id;
    }

    public ToOne<Data> getData() {
        return data;
    }

    public int getRt_id() {
        return rt_id;
    }

    public int getRt_status() {
        return rt_status;
    }

    public String getRt_name() {
        return rt_name;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Setting id to a stored object's id makes a later put update that row, while 0 makes it a new
     * one.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setData(ToOne<Data> data) {
        this.data = data;
    }

    public void setRt_id(int rt_id) {
        this.rt_id = rt_id;
    }

    public void setRt_status(int rt_status) {
        this.rt_status = rt_status;
    }

    public void setRt_name(String rt_name) {
        this.rt_name = rt_name;
    }
}
