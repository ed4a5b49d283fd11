/*
 * RecyclerView adapter that lays out a table with a header row, one row per entry of
 * dayWeekPojo.information, and a footer row of totals. Clicking one of the three header cells
 * sorts that shared list in place with the comparator for that column and direction, updates the
 * sort icons on the header cells, and calls notifyDataSetChanged so every row rebinds from the
 * reordered list. Item positions are offset by one because the header occupies position 0.
 */
package com.calrarel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calrarel.R
import com.calrarel.Resources
import com.calrarel.font.RobotoBold
import com.calrarel.font.RobotoRegular
import com.calrarel.helpers.Services
import com.calrarel.pojo.DayWeekPojo

class DayWeekAdapter(private val mContext: Context, val dayWeekPojo: DayWeekPojo.DayWeekReferralsTableBean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each flag flips on every click of its column: while it is false a click sorts with the Desc
     * comparator, shows the down icon and sets it true; while it is true a click sorts with the
     * Asc comparator, shows the up icon and sets it false. All three start false, so the first
     * click on any column sorts descending.
     */
    var daySortAscending = false
    var frequencySortAscending = false
    var proportionSortAscending = false

    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    private val TYPE_FOOTER = 2

    // Position 0 is the header, positions 1..size are items, the one after them is the footer
    private fun isFooterPosition(position: Int): Boolean{
        // With 3 items, size is 3, so positions 1 to 3 are items and position 4 is the footer.
        return position > dayWeekPojo.information!!.size
    }

    private fun isHeaderPosition(position: Int): Boolean{
        return position == 0
    }

    // Items plus one header and one footer row
    override fun getItemCount(): Int {
        // An empty list still gives 2 rows, header at 0 and footer at 1; a null list throws here
        // because of the non-null assertion.
        return dayWeekPojo.information!!.size + 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header's listeners are set again on every bind. Each click reorders the list that
        // item rows read from, so notifyDataSetChanged is needed for the visible rows to show the
        // new order.
        if(holder is HeadingViewHolder) {
            holder.idwhText1.setOnClickListener {
                if(daySortAscending){
                    daySortAscending = false
                    dayWeekPojo.information.sortWith(DayAscComparator.INSTANCE)
                    Services.primaryService.showSortUpIcon(holder.idwhText1)
                } else {
                    daySortAscending = true
                    dayWeekPojo.information.sortWith(DayDescComparator.INSTANCE)
                    Services.primaryService.showSortDownIcon(holder.idwhText1)
                }
                // Only the clicked column keeps a sort icon; the other two header cells have their
                // drawables cleared.
                Services.primaryService.clearDrawables(holder.idwhText2)
                Services.primaryService.clearDrawables(holder.idwhText3)
                notifyDataSetChanged()
            }
            holder.idwhText2.setOnClickListener {
                if(frequencySortAscending){
                    frequencySortAscending = false
                    dayWeekPojo.information.sortWith(FrequencyAscComparator.INSTANCE)
                    Services.primaryService.clearDrawables(holder.idwhText1)
                    Services.primaryService.showSortUpIcon(holder.idwhText2)
                } else {
                    frequencySortAscending = true
                    dayWeekPojo.information.sortWith(FrequencyDescComparator.INSTANCE)
                    Services.primaryService.clearDrawables(holder.idwhText1)
                    Services.primaryService.showSortDownIcon(holder.idwhText2)
                }
                Services.primaryService.clearDrawables(holder.idwhText3)
                notifyDataSetChanged()
            }
            holder.idwhText3.setOnClickListener {
                if(proportionSortAscending){
                    proportionSortAscending = false
                    dayWeekPojo.information.sortWith(ProportionAscComparator.INSTANCE)
                    Services.primaryService.clearDrawables(holder.idwhText1)
                    Services.primaryService.clearDrawables(holder.idwhText2)
                    Services.primaryService.showSortUpIcon(holder.idwhText3)
                } else {
                    proportionSortAscending = true
                    dayWeekPojo.information.sortWith(ProportionDescComparator.INSTANCE)
                    Services.primaryService.clearDrawables(holder.idwhText1)
                    Services.primaryService.clearDrawables(holder.idwhText2)
                    Services.primaryService.showSortDownIcon(holder.idwhText3)
                }
                notifyDataSetChanged()
            }
        } else if(holder is ItemViewHolder){
            // position - 1 skips the header. When the entry is null the row's text is not set, so
            // a recycled row keeps whatever it showed before.
            if(dayWeekPojo.information!![position - 1] != null){
                holder.idwText1.text = dayWeekPojo.information!![position - 1]!!.day
                // The frequency is converted with toInt() before display, so this column shows a
                // whole number.
                holder.idwText2.text = dayWeekPojo.information!![position - 1]!!.frequecy.toInt().toString()
                holder.idwText3.text = dayWeekPojo.information!![position - 1]!!.proportion
            }
        } else if(holder is FooterViewHolder){
            // When total is null the footer cells are left as they are.
            if(dayWeekPojo.total != null){
                holder.idwbText2.text = dayWeekPojo.total!!.total_frequency.toInt().toString()
                holder.idwbText3.text = dayWeekPojo.total!!.total_proportion.toString()
            }
        }
    }

    /**
     * With 2 items, position 0 gives TYPE_HEADER, positions 1 and 2 give TYPE_ITEM and position 3
     * gives TYPE_FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER
        }
        return if (isFooterPosition(position)) {
            TYPE_FOOTER
        } else TYPE_ITEM
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder:RecyclerView.ViewHolder? = null
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(group!!.context).inflate(R.layout.item_day_week_heading, group, false)
            holder = HeadingViewHolder(view)
        }else if(viewType == TYPE_ITEM){
            val view = LayoutInflater.from(group!!.context).inflate(R.layout.item_day_week, group, false)
            holder = ItemViewHolder(view)
        }else if(viewType == TYPE_FOOTER){
            val view = LayoutInflater.from(group!!.context).inflate(R.layout.item_day_week_bottom, group, false)
            holder = FooterViewHolder(view)
        }
        // The non-null assertion throws for any viewType other than the three constants;
        // getItemViewType returns only those.
        return holder!!
    }

    /**
     * Its three cells serve as the clickable column headings that trigger sorting in
     * onBindViewHolder.
     */
    inner class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idwhText1 = itemView.findViewById<RobotoRegular>(Resources.ViewIds.idwhText1)
        val idwhText2 = itemView.findViewById<RobotoRegular>(Resources.ViewIds.idwhText2)
        val idwhText3 = itemView.findViewById<RobotoRegular>(Resources.ViewIds.idwhText3)
    }

    inner class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idwText1 = itemView.findViewById<TextView>(Resources.ViewIds.idwText1)
        val idwText2 = itemView.findViewById<TextView>(Resources.ViewIds.idwText2)
        val idwText3 = itemView.findViewById<TextView>(Resources.ViewIds.idwText3)
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val idwbText1 = itemView.findViewById<RobotoBold>(Resources.ViewIds.idwbText1)
        val idwbText2 = itemView.findViewById<RobotoBold>(Resources.ViewIds.idwbText2)
        val idwbText3 = itemView.findViewById<RobotoBold>(Resources.ViewIds.idwbText3)
    }
}
