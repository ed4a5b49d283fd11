/*
 * Shows a referral table in a RecyclerView as one heading row, one row per entry of
 * pojo.information, and a totals row built from pojo.total. getItemViewType maps position 0 to the
 * heading, positions 1..size to items and size+1 to the totals, and onCreateViewHolder and
 * onBindViewHolder switch on that type. Clicking a heading cell sorts pojo.information in place
 * with the matching comparator, flips that column's flag, swaps the sort icons and redraws the
 * whole list. getPojo returns the same object the constructor got, so sorting here reorders that
 * object's list for every holder of it.
 */
package com.calrarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.font.RobotoBold;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.StudentReferralPojo;

import kotlin.collections.CollectionsKt;

public final class StudentReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * Type codes for item and totals rows, set to 1 and 2 in the constructor; the heading uses
   * TYPE_HEADING.
   */
  private final int TYPE_ITEM, TYPE_BOTTOM;
  // positions after the last information row belong to the totals row
  private boolean isBottomPosition(int position)
  {
    // With 3 rows, getItemCount is 5 and only position 4 passes this test.
    return position>pojo.information.size();
  }

  public final boolean isNameSorted()
  {
    return nameSorted;
  }

  public final void setIdSorted(boolean idSorted)
  {
    this.idSorted=idSorted;
  }

  public final boolean isProportionSorted()
  {
    return proportionSorted;
  }

  public final boolean isIdSorted()
  {
    return idSorted;
  }

  public final boolean isFrequencySorted()
  {
    return frequencySorted;
  }

  public final void setFrequencySorted(boolean frequencySorted)
  {
    this.frequencySorted=frequencySorted;
  }

  public final void setProportionSorted(boolean proportionSorted)
  {
    this.proportionSorted=proportionSorted;
  }

  public final void setNameSorted(boolean nameSorted)
  {
    this.nameSorted=nameSorted;
  }

  /**
   * One toggle per column: false means the next click sorts descending, true means it sorts
   * ascending. A click flips only its own column's flag, so the other columns keep their values.
   */
  private boolean idSorted, frequencySorted, nameSorted, proportionSorted;
  @Override
  public int getItemViewType(int position)
  {
    // The heading is checked first, so position 0 is the heading even when information is empty,
    // and position 1 is then the totals row.
    if(isHeadingPosition(position))
    {
      return TYPE_HEADING;
    }
    else if(isBottomPosition(position))
    {
      return TYPE_BOTTOM;
    }
    else return TYPE_ITEM;
  }

  /**
   * Never assigned, so it keeps the default 0, which differs from the item code 1 and the totals
   * code 2.
   */
  private int TYPE_HEADING;
  private boolean isHeadingPosition(int position)
  {
    return position==0;
  }

  // one heading row and one totals row around the information rows
  @Override
  public int getItemCount()
  {
    // An empty list still gives 2, for the heading and totals rows.
    return pojo.information.size()+2;
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType)
  {
    // holder stays null only for a type other than the three codes, and getItemViewType never
    // returns another.
    RecyclerView.ViewHolder holder=null;
    if(viewType==TYPE_HEADING)
    {
      holder=new HeadingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_referral_heading,parent,false));
    }
    else if(viewType==TYPE_ITEM)
    {
      holder=new ReferralHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_referral,parent,false));
    }
    else if(viewType==TYPE_BOTTOM)
    {
      holder=new BottomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_referral_bottom,parent,false));
    }
    return holder;
  }

  public final StudentReferralPojo.StudentRefferalsTableBean getPojo()
  {
    return this.pojo;
  }

  private Context context;
  private StudentReferralPojo.StudentRefferalsTableBean pojo;
  /**
   * Stores the given object itself and sets the per-instance type codes for items and totals.
   */
  public StudentReferralAdapter(Context mContext,StudentReferralPojo.StudentRefferalsTableBean studentPojo)
  {
    this.context=mContext;
    this.pojo=studentPojo;
    TYPE_ITEM=1;
    TYPE_BOTTOM=2;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,int position)
  {
    if(holder instanceof HeadingHolder)
    {
      final HeadingHolder itemHeader=(HeadingHolder)holder;
      // Listeners are set again on each bind of the heading and replace the earlier ones; each one
      // keeps itemHeader so it can update the icons.
      itemHeader.getText1().setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // The first click, with the flag false, sorts descending and sets the flag true; the
          // next click sorts ascending and clears it, so clicks go down, up, down.
          if(isIdSorted())
          {
            setIdSorted(false);
            // sortWith sorts the list in place and is stable, so rows with equal ids keep their
            // earlier relative order, for example the order left by a previous name sort.
            CollectionsKt.sortWith(pojo.information,SortByIdAscending.INSTANCE);
            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getText1());
          }
          else
          {
            setIdSorted(true);
            CollectionsKt.sortWith(pojo.information,SortByIdDescending.INSTANCE);
            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getText1());
          }
          // The other heading cells lose their icons, so only the active column shows one.
          Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText2());
          Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText3());
          Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText4());
          // The in-place sort moves rows without per-item notifications, so the whole list is
          // rebound; this also rebinds the heading and sets its listeners again.
          notifyDataSetChanged();
        }
      });
      itemHeader.getText2().setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // Same alternation as the id column, with the name comparators; text1 is cleared in both
          // branches, and text3 and text4 after them.
          if(isNameSorted())
          {
            setNameSorted(false);
            CollectionsKt.sortWith(pojo.information,SortByNameAscending.INSTANCE);
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText1());
            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getText2());
          }
          else
          {
            setNameSorted(true);
            CollectionsKt.sortWith(pojo.information,SortByNameDescending.INSTANCE);
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText1());
            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getText2());
          }
          Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText3());
          Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText4());
          notifyDataSetChanged();
        }
      });
      itemHeader.getText3().setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // The frequency column follows the same pattern: cells 1 and 2 are cleared in each
          // branch and cell 4 after, so only text3 keeps an icon.
          if(isFrequencySorted())
          {
            setFrequencySorted(false);
            CollectionsKt.sortWith(pojo.information,SortByFrequencyAscending.INSTANCE);
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText1());
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText2());
            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getText3());
          }
          else
          {
            setFrequencySorted(true);
             CollectionsKt.sortWith(pojo.information,SortByFrequencyDescending.INSTANCE);
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText1());
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText2());
            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getText3());
          }
          Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText4());
          notifyDataSetChanged();
        }
      });
      itemHeader.getText4().setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // Proportion is the last column, so all three other cells are cleared inside each branch
          // before text4 gets its icon.
          if(isProportionSorted())
          {
            setProportionSorted(false);
            CollectionsKt.sortWith(pojo.information,SortByProportionAscending.INSTANCE);
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText1());
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText2());
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText3());
            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getText4());
          }
          else
          {
            setProportionSorted(true);
            CollectionsKt.sortWith(pojo.information,SortByProportionDescending.INSTANCE);
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText1());
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText2());
            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getText3());
            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getText4());
          }
          notifyDataSetChanged();
        }
      });
    }
    else if(holder instanceof ReferralHolder)
    {
      ReferralHolder itemReferralHolder=(ReferralHolder)holder;
      // Subtract 1 because the heading takes position 0, so position 1 binds information[0].
      StudentReferralPojo.StudentRefferalsTableBean.InformationBean iBean=pojo.information.get(position-1);
      // A null entry leaves the recycled views with whatever text they last held.
      if(iBean!=null)
      {
        // The (int) cast drops any fraction, so an id of 12.9 shows as "12"; frequency below is
        // shown the same way.
        itemReferralHolder.getText1().setText(String.valueOf((int)iBean.student_id));
        itemReferralHolder.getText2().setText(iBean.student_names);
        itemReferralHolder.getText3().setText(String.valueOf((int)iBean.frequecy));
        itemReferralHolder.getText4().setText(iBean.proportion);
      }
    }
    else if(holder instanceof BottomHolder)
    {
      BottomHolder itemReferralHolder=(BottomHolder)holder;
      // The totals row fills only text3 and text4; text1 and text2 keep the layout's content.
      StudentReferralPojo.StudentRefferalsTableBean.TotalBean iBean=pojo.total;
      if(iBean!=null)
      {
        itemReferralHolder.getText3().setText(String.valueOf((int)iBean.total_frequency));
        // total_proportion goes through toString, while item proportions go straight to setText.
        itemReferralHolder.getText4().setText(iBean.total_proportion.toString());
      }
    }
  }

  /**
   * Plain TextViews for a data row, looked up once per holder so that binding does not repeat
   * findViewById.
   */
  public final class ReferralHolder extends RecyclerView.ViewHolder
  {
    public TextView getText1()
    {
      return this.text1;
    }

    public TextView getText2()
    {
      return this.text2;
    }

    public TextView getText3()
    {
      return this.text3;
    }

    public TextView getText4()
    {
      return this.text4;
    }

    private TextView text1,text2,text3,text4;
    public ReferralHolder(View itemView)
    {
      super(itemView);
      text1=(TextView)itemView.findViewById(Resources2.ViewIds.isrText1);
      text2=(TextView)itemView.findViewById(Resources2.ViewIds.isrText2);
      text3=(TextView)itemView.findViewById(Resources2.ViewIds.isrText3);
      text4=(TextView)itemView.findViewById(Resources2.ViewIds.isrText4);
    }
  }

  /**
   * Heading cells are RobotoRegular views; the adapter attaches click listeners and sort icons to
   * them.
   */
  public final class HeadingHolder extends RecyclerView.ViewHolder
  {
    public RobotoRegular getText1()
    {
      return this.text1;
    }

    public RobotoRegular getText2()
    {
      return this.text2;
    }

    public RobotoRegular getText3()
    {
      return this.text3;
    }

    public RobotoRegular getText4()
    {
      return this.text4;
    }

    private RobotoRegular text1,text2,text3,text4;
    public HeadingHolder(View itemView)
    {
      super(itemView);
      text1=(RobotoRegular)itemView.findViewById(Resources2.ViewIds.isrhText1);
      text2=(RobotoRegular)itemView.findViewById(Resources2.ViewIds.isrhText2);
      text3=(RobotoRegular)itemView.findViewById(Resources2.ViewIds.isrhText3);
      text4=(RobotoRegular)itemView.findViewById(Resources2.ViewIds.isrhText4);
    }
  }

  /**
   * Totals cells: text1 and text2 are looked up, but only text3 and text4 have getters and receive
   * values.
   */
  public final class BottomHolder extends RecyclerView.ViewHolder
  {
    public RobotoBold getText3()
    {
      return this.text3;
    }

    public RobotoBold getText4()
    {
      return this.text4;
    }

    private RobotoBold text1,text2,text3,text4;
    public BottomHolder(View itemView)
    {
      super(itemView);
      text1=(RobotoBold)itemView.findViewById(Resources2.ViewIds.isrbText1);
      text2=(RobotoBold)itemView.findViewById(Resources2.ViewIds.isrbText2);
      text3=(RobotoBold)itemView.findViewById(Resources2.ViewIds.isrbText3);
      text4=(RobotoBold)itemView.findViewById(Resources2.ViewIds.isrbText4);
    }
  }
}
