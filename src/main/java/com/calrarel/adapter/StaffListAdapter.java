package com.calrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrarel.R;
import com.calrarel.pojo.MasterData.StaffDetailsBean;

import java.util.List;

/**
 * Lists staff as one row each, using the same simple_list_item layout and view ids as
 * StudentListAdapter.
 */
public class StaffListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<StaffDetailsBean> staff;

    static class StaffViewHolder {
        TextView nameView;
        TextView idView;
    }

    public StaffListAdapter(Context context, List<StaffDetailsBean> staff) {
        inflater = LayoutInflater.from(context);
        this.staff = staff;
    }

    @Override
    public int getCount() {
        return staff.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the StaffDetailsBean. Callers that need the staff member must
        // index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not stay with a staff member if the list changes order.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        StaffViewHolder holder;

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView
        // supplied by ListView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_list_item, parent, false);

            // Creates a ViewHolder and store references to the two children views
            // we want to bind data to.
            holder = new StaffViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.sliTxtName);
            holder.idView = (TextView) convertView.findViewById(R.id.sliTxtId);

            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextViews.
            holder = (StaffViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        StaffDetailsBean staff = this.staff.get(position);
        // From here on, staff means this row's bean, which shadows the list field. String.valueOf
        // keeps a numeric id from being treated by setText(int) as a resource id.
        holder.idView.setText(String.valueOf(staff.staff_district_id));
        // Shown as the last name, a space, then the first name. A null name part appears as the
        // text "null".
        String staffName = staff.staff_lastname + " "
                + staff.staff_firstname;
        holder.nameView.setText(staffName);

        return convertView;
    }
}
