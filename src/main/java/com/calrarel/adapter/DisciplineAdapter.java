/*
 * Lists discipline items as tappable rows, each showing the item's title and an icon chosen by row
 * position, and opens CommonActivityBigFive with the tapped item's title as the "type" extra. All
 * rows use one layout and one holder type, so creation ignores the view type and binding casts
 * every holder to DisciplineHolder. The list and context are kept as given and never changed here.
 */
package com.calrarel.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calrarel.R;
import com.calrarel.data.model.DisciplineItem;
import com.calrarel.font.RobotoLight;
import com.calrarel.ui.activity.CommonActivityBigFive;

import java.util.ArrayList;

public final class DisciplineAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller, not copied.
     */
    private ArrayList<DisciplineItem> disciplines;

    public DisciplineAdapter(ArrayList<DisciplineItem> arrayList, Context mContext) {
        this.disciplines = arrayList;
        this.context = mContext;
    }



    public int getItemCount() {
        return this.disciplines.size();
    }



    public DisciplineAdapter.DisciplineHolder createDisciplineHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_calrarel, parent, false);
        return new DisciplineAdapter.DisciplineHolder(view);
    }



    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindDisciplineHolder((DisciplineAdapter.DisciplineHolder) holder, position);
    }


    public void bindDisciplineHolder(final DisciplineHolder holder, int position) {
        final RobotoLight titleView = holder.getTitleView();
        Object item = this.disciplines.get(position);
        DisciplineItem discipline = (DisciplineItem) item;
        titleView.setText((CharSequence) discipline.getTitle());
        ImageView iconView;
        int resource;
        // Icons are tied to the first five positions, not to the item, so reordering the list
        // changes titles but not icons. Positions 5 and up set no image and keep what the layout
        // or a recycled row left.
        if (position == 0) {
            iconView = holder.getIconView();
            resource = R.drawable.ic_icon_average;
            iconView.setImageResource(resource);
        } else if (position == 1) {
            iconView = holder.getIconView();
            resource = R.drawable.ic_icon_location;
            iconView.setImageResource(resource);
        } else if (position == 2) {
            iconView = holder.getIconView();
            resource = R.drawable.ic_icon_day_of_week;
            iconView.setImageResource(resource);
        } else if (position == 3) {
            iconView = holder.getIconView();
            resource = R.drawable.ic_icon_student;
            iconView.setImageResource(resource);
        } else if (position == 4) {
            iconView = holder.getIconView();
            resource = R.drawable.ic_problem;
            iconView.setImageResource(resource);
        }

        // A new listener is set on every bind, replacing the one from the view's previous item.
        holder.getRootLayout().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {

            public final void onClick(View it) {
                // The position is read at click time through getAdapterPosition rather than
                // captured at bind, so the title sent matches the row's current place in the list.
                DisciplineAdapter.this.getContext().startActivity((new Intent(DisciplineAdapter.this.getContext(), CommonActivityBigFive.class))
                        .putExtra("type", ((DisciplineItem) DisciplineAdapter.this.getDisciplines().get(holder.getAdapterPosition())).getTitle()));
            }
        }));
    }



    /**
     * Delegates to createDisciplineHolder; viewType is unused since every row is alike.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.createDisciplineHolder(parent, viewType);
    }


    public final ArrayList<DisciplineItem> getDisciplines() {
        return this.disciplines;
    }


    public final Context getContext() {
        return this.context;
    }

    /**
     * Looks up the icon, title and root views once per inflated row by their Resources2.ViewIds
     * ids; the root layout is the click target.
     */
    public final class DisciplineHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private RobotoLight titleView;
        private ConstraintLayout rootLayout;

        public DisciplineHolder(View itemView) {
            super(itemView);
            ImageView imageView = (ImageView) itemView.findViewById(com.calrarel.Resources2.ViewIds.imgBFR);
            this.iconView = imageView;
            this.titleView = (RobotoLight) itemView.findViewById(com.calrarel.Resources2.ViewIds.txtCalraRelTitle);
            this.rootLayout = (ConstraintLayout) itemView.findViewById(com.calrarel.Resources2.ViewIds.root);
        }


        public final ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }


        public final RobotoLight getTitleView() {
            return this.titleView;
        }


    }
}
