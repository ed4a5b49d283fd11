package com.calrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrarel.R;
import com.calrarel.pojo.MasterData.StudentDetailsBean;

import java.util.List;

/**
 * Lists students as one row each, with the name in sliTxtName and the district id in sliTxtId.
 * Every row comes from simple_list_item, so every recycled view carries a StudentViewHolder tag.
 */
public class StudentListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<StudentDetailsBean> students;

    static class StudentViewHolder {
        TextView nameView;
        TextView idView;
    }

    public StudentListAdapter(Context context, List<StudentDetailsBean> students) {
        // Cache the LayoutInflater to avoid asking for a new one each time.
        inflater = LayoutInflater.from(context);
        this.students = students;

    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the StudentDetailsBean. Callers that need the student must
        // index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a student if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        StudentViewHolder holder;

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView
        // supplied by ListView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_list_item, parent, false);

            // Creates a ViewHolder and store references to the two children views
            // we want to bind data to.
            holder = new StudentViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.sliTxtName);
            holder.idView = (TextView) convertView.findViewById(R.id.sliTxtId);

            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextViews.
            holder = (StudentViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        StudentDetailsBean student = students.get(position);
        // String.valueOf keeps a numeric id from being treated by setText(int) as a string
        // resource id.
        holder.idView.setText(String.valueOf(student.student_district_id));
        // Shown as the last name, a space, then the first name. A null name part appears as the
        // text "null".
        String studentName = student.student_lastname + " "
                + student.student_firstname;
        holder.nameView.setText(studentName);

        return convertView;
    }
}
