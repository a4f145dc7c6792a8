/*
 * Binds a list of CalenderDate cells to grid items of the calender_date_layout layout. For each
 * cell it chooses the text colour, the text weight and two background layers from the day's
 * weekday, today flag and holiday type. Each bind first restores the cell's layout styling, then
 * applies the weekday, today and holiday rules in that order, so a later rule wins where two set
 * the same property. A tap on a cell is passed to the hosting Context when it implements
 * DateClick. The list is held by reference, so clear() empties the caller's list as well.
 */
package com.daltato.calendar_sl.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.calendar_sl.DateClick;
import com.daltato.calendar_sl.R;
import com.daltato.calendar_sl.module.CalenderDate;

import java.util.ArrayList;
import java.util.Calendar;

public class CalenderAdapter extends RecyclerView.Adapter<CalenderAdapter.MyViewHolder> {
    /**
     * Backing list shared with the caller; each position maps to one grid cell, and clear()
     * changes this list in place.
     */
    private ArrayList<CalenderDate> mDateList;
    private Context context;
    public CalenderAdapter(Context context, ArrayList<CalenderDate> mDateList) {
        this.context=context;
        this.mDateList = mDateList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calender_date_layout, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CalenderDate calenderDate = mDateList.get(position);
        // A recycled cell keeps the last day's styling, so every bind starts from the layout's own.
        holder.date.setTextColor(holder.layoutColors);
        holder.date.setTypeface(null, Typeface.NORMAL);
        holder.outer.setBackgroundResource(0);
        holder.layout.setBackgroundResource(0);
        // Sunday gets red text and Saturday ash. 0 marks a padding cell that shows no date.
        switch (calenderDate.getDayOfWeek()) {
            case 0 -> holder.date.setText("");
            case Calendar.SUNDAY ->
                    holder.date.setTextColor(context.getResources().getColor(R.color.red));
            case Calendar.SATURDAY ->
                    holder.date.setTextColor(context.getResources().getColor(R.color.ash));
        }
        // Today's styling is applied after the weekday colour, so a Sunday that is today ends up
        // blue rather than red, unless holiday type 4 below sets black.
        if (calenderDate.getTodayStatus()) {
            holder.date.setTextColor(context.getResources().getColor(R.color.blue));
            holder.date.setTypeface(null, Typeface.BOLD);
            holder.outer.setBackgroundResource(R.drawable.today);
        }

        // Runs after the today rule, so type 4 turns the text black even on today's cell. Types 1
        // and 5 share one drawable, and any other value leaves the inner layout with the
        // background cleared above.
        switch (calenderDate.getHolidayType()) {
            case 1:
                holder.layout.setBackgroundResource(R.drawable.holiday_bg);
                break;
            case 2:
                holder.layout.setBackgroundResource(R.drawable.full_moon_bg);
                break;
            case 3:
                holder.layout.setBackgroundResource(R.drawable.bank_holiday_bg);
                break;
            case 4:
                holder.layout.setBackgroundResource(R.drawable.event_bg);
                holder.date.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case 5:
                holder.layout.setBackgroundResource(R.drawable.holiday_bg);
                break;
        }
        if (calenderDate.getDayOfWeek() == 0) {
            holder.date.setText("");
        }
        // The listener is set again on every bind, so a recycled holder reports the date it shows
        // now rather than the one it was first bound to. If the Context does not implement
        // DateClick, a tap does nothing.
        holder.layout.setOnClickListener(v -> {
            if (context instanceof DateClick) {
                // Call the interface method
                ((DateClick) context).clickDate(calenderDate.getDayOfMonth(),
                        calenderDate.getHolidayType());
            }
        });
        holder.date.setText(calenderDate.getDayOfMonth());
    }
    @Override
    public int getItemCount() {
        return mDateList.size();
    }
    public void clear() {
        int size = mDateList.size();
        if (size > 0) {
            // Clearing the subList view removes the elements from the backing list itself. With 42
            // cells, positions 0 to 41 are reported removed in one notification, and an empty list
            // sends none.
            mDateList.subList(0, size).clear();
            notifyItemRangeRemoved(0, size);
        }
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        RelativeLayout layout;
        RelativeLayout outer;
        ColorStateList layoutColors;
        private MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            layout = view.findViewById(R.id.layout);
            outer = view.findViewById(R.id.outer);
            // Captured at creation, before any bind changes the colour, so onBindViewHolder can
            // restore the layout's own text colours on recycled cells.
            layoutColors = date.getTextColors();
        }
    }
}
