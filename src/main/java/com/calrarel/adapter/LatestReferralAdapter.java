/*
 * Lists recent referrals in a RecyclerView as a heading row followed by one row per DataBean from
 * the LatestReferralPojo's information data. Position 0 is the heading and position n shows data
 * entry n−1; heading rows are created but never bound. Tapping an entry row starts
 * LatestReferralDetailActivity with that entry packed into a Bundle. Each constructed adapter also
 * stores itself in a static field, which Companion.getInstance returns, so other code can reach
 * the most recently created adapter.
 */
package com.calrarel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.font.RobotoRegular;
import com.calrarel.pojo.LatestReferralPojo;
import com.calrarel.pojo.LatestReferralPojo.InformationBean.DataBean;
import com.calrarel.ui.activity.LatestReferralDetailActivity;

public final class LatestReferralAdapter extends Adapter<ViewHolder>
{
    /**
     * Each constructor call overwrites this and nothing clears it, so getInstance returns the
     * latest adapter, or null before one exists; the static reference also keeps that adapter and
     * its Context reachable.
     */
    @SuppressLint(value = {"StaticFieldLeak"})
    private static LatestReferralAdapter instance;
    public static final LatestReferralCompanion Companion = new LatestReferralCompanion();

    /**
     * The item type is 1; viewTypeHeading is never assigned and keeps Java's default 0.
     */
    private final int viewTypeItem;

    private int viewTypeHeading;

    private Context context;

    private LatestReferralPojo latestReferralPojo;

    private final boolean isHeadingPosition(int position)
    {
        return position == 0;
    }

    @Override
    public int getItemCount()
    {
        // One extra slot for the heading: 4 referrals give 5 positions.
        return this.latestReferralPojo.getInformation().getData().size() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Heading holders are not bound here, so only entry rows receive data and a click
        // listener.
        if (holder instanceof LatestReferralItemHolder)
        {
            // Position 0 is the heading row
            final DataBean referral = latestReferralPojo.getInformation().getData().get(position - 1);

            LatestReferralItemHolder itemHolder =  (LatestReferralItemHolder)holder;
            RobotoRegular text = itemHolder.getItemText1();
            // Date and time share the first cell on two lines.
            text.setText(referral.getDate() + "\n" + referral.getTime());

            text = itemHolder.getItemText2();
            text.setText(referral.getLocation());

            text = itemHolder.getItemText3();
            text.setText(referral.getProblem_Behavior());

            ((LatestReferralItemHolder) holder).getRoot().setOnClickListener((OnClickListener)(new OnClickListener()
            {
                @Override
                public final void onClick(View it)
                {
                    // The listener captures this binding's referral, and rebinding a recycled row
                    // replaces it, so a tap opens the entry the row is currently showing.
                    Intent intent = new Intent(getContext(), LatestReferralDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The DataBean is cast to Parcelable, so it must implement it or the tap
                    // throws ClassCastException; it is stored under "latest" inside an extra named
                    // "bundle", the two keys a receiver has to use.
                    bundle.putParcelable("latest", (Parcelable)referral);

                    intent.putExtra("bundle", bundle);
                    getContext().startActivity(intent);
                }
            }));
        }

    }

    @Override
    public int getItemViewType(int position)
    {
        // Two types only: 0 for the heading and 1 for every other position.
        return this.isHeadingPosition(position) ? this.viewTypeHeading : this.viewTypeItem;
    }

    public final Context getContext()
    {
        return this.context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewHolder holder;
        // Any other view type returns null; getItemViewType produces only these two.
        if (viewType == this.viewTypeHeading)
        {
            if(parent == null)
            {
                Intrinsics.throwNpe();
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_referral_heading, parent, false);

            holder = (ViewHolder)(new LatestReferralHeadingHolder(view));
        }
        else
        {
            if (viewType == this.viewTypeItem)
            {
                if(parent == null)
                {
                    Intrinsics.throwNpe();
                }

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_referral, parent, false);

                holder = (ViewHolder)(new LatestReferralItemHolder(view));
            }
            else
            {
                holder = null;
            }
        }

        return holder;
    }

    public LatestReferralAdapter(Context mContext, LatestReferralPojo latestReferralPojo)
    {
        super();
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(latestReferralPojo, "latestReferralPojo");

        this.context = mContext;
        this.latestReferralPojo = latestReferralPojo;


        // Each new adapter replaces the previously registered one.
        instance = (LatestReferralAdapter) this;

        this.viewTypeItem = 1;
    }


    public final class LatestReferralHeadingHolder extends ViewHolder
    {
        private RobotoRegular headingText1;
        private RobotoRegular headingText2;
        private RobotoRegular headingText3;


        public LatestReferralHeadingHolder(View itemView)
        {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

            headingText1 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ilrhText1));
            headingText2 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ilrhText2));
            headingText3 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ilrhText3));

        }
    }

    public final class LatestReferralItemHolder extends ViewHolder
    {
        private RobotoRegular itemText1;
        private RobotoRegular itemText2;
        private RobotoRegular itemText3;
        private LinearLayout root;

        public final RobotoRegular getItemText3()
        {
            return this.itemText3;
        }

        public final LinearLayout getRoot()
        {
            return this.root;
        }

        public final RobotoRegular getItemText1()
        {
            return this.itemText1;
        }

        public final RobotoRegular getItemText2()
        {
            return this.itemText2;
        }

        public LatestReferralItemHolder(View itemView)
        {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

            itemText1 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ilrText1));
            itemText2 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ilrText2));
            itemText3 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ilrText3));
            // The row's root LinearLayout is the click target that opens the detail screen.
            root = (LinearLayout)itemView.findViewById(Resources2.ViewIds.ilrLinearRoot);
        }
    }

    /**
     * Static access point in the style of a Kotlin companion; its private constructor leaves
     * Companion as the only instance.
     */
    public static final class LatestReferralCompanion
    {
        public final LatestReferralAdapter getInstance()
        {
            return LatestReferralAdapter.instance;
        }

        private LatestReferralCompanion()
        {
        }
    }
}
