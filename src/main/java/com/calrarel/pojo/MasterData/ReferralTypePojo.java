/*
 * Holds one referral type record: a key, a numeric id, a name, a status, created and update
 * strings, and a link to one Data row.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class ReferralTypePojo {
    /**
     * transient keeps the store handle out of the saved fields. The cursor sets it after each put.
     */
    transient BoxStore __boxStore;
    public long id;
    public int rt_id;
    public String rt_name;
    public int rt_status;
    public String created;
    public String update;
    public ToOne<Data> data;

    public ToOne<Data> getData() {
        return data;
    }

    /**
     * Replacing the link drops the one bound in the constructor. The cursor's put reads
     * getTargetId from whatever link is set here.
     */
    public void setData(ToOne<Data> data) {
        this.data = data;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRt_id() {
        return rt_id;
    }

    public void setRt_id(int rt_id) {
        this.rt_id = rt_id;
    }

    public String getRt_name() {
        return rt_name;
    }

    public void setRt_name(String rt_name) {
        this.rt_name = rt_name;
    }

    public int getRt_status() {
        return rt_status;
    }

    public void setRt_status(int rt_status) {
        this.rt_status = rt_status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
    public ReferralTypePojo(){
        // Binds the link to ReferralTypePojo_.data when the object is built, so objects made here
        // reach put with a non-null data.
        data = new ToOne<>(this, ReferralTypePojo_.data);
    }
}
