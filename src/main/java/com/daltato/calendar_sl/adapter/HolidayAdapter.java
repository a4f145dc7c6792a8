/*
 * Shows Holiday entries as rows of holiday_info_layout, each with a day, day name, holiday name,
 * info text and a background chosen from the holiday type. The background is set on every bind, so
 * a recycled row never keeps an earlier row's drawable. The list is held by reference, and clear()
 * empties it in place.
 */
package com.daltato.calendar_sl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.calendar_sl.R;
import com.daltato.calendar_sl.module.Holiday;

import java.util.ArrayList;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.MyViewHolder> {
    private ArrayList<Holiday> mHolidayList;
    private Context context;
    public HolidayAdapter(Context context,ArrayList<Holiday> mHolidayList) {
        this.context = context;
        this.mHolidayList = mHolidayList;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holiday_info_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions index the shared list directly, so any change to that list needs a matching
        // notify call.
        Holiday holiday = mHolidayList.get(position);
        // This uses the same type-to-drawable mapping as the calendar grid: 1 and 5 share one
        // drawable. Any other value, including 4, clears the background a recycled row may keep.
        switch (holiday.getHolidayType()) {
            case 1 -> holder.dayBg.setBackgroundResource(R.drawable.holiday_bg);
            case 2 ->
                    holder.dayBg.setBackgroundResource(R.drawable.full_moon_bg);
            case 3 ->
                    holder.dayBg.setBackgroundResource(R.drawable.bank_holiday_bg);
            case 5 ->
                    holder.dayBg.setBackgroundResource(R.drawable.holiday_bg);
            default -> holder.dayBg.setBackgroundResource(0);
        }
        // All four text fields are set on every bind, so no text carries over from a recycled row.
        holder.date.setText(holiday.getDay());
        holder.dayName.setText(holiday.getDayName());
        holder.holidayName.setText(holiday.getHoliday());
        holder.info.setText(holiday.getInfo());
    }
    @Override
    public int getItemCount() {
        return mHolidayList.size();
    }
    public void clear() {
        int size = mHolidayList.size();
        if (size > 0) {
            // With 12 rows, positions 0 to 11 are reported removed, and an empty list sends no
            // notification.
            mHolidayList.subList(0, size).clear();
            notifyItemRangeRemoved(0, size);
        }
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date,dayName,holidayName,info;
        RelativeLayout dayBg;
        /**
         * Views are looked up once per holder and reused for every later bind.
         */
        private MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            dayName = view.findViewById(R.id.day_name);
            holidayName = view.findViewById(R.id.holiday_name);
            info = view.findViewById(R.id.info);
            dayBg = view.findViewById(R.id.dayBg);
        }
    }
}
