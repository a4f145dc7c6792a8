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

/**
 * Shows one row per holiday, with a day badge whose background depends on the holiday type. The
 * list is kept by reference.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.MyViewHolder> {
    private ArrayList<Holiday> mProductList;
    private Context applicationContext;
    public HolidayAdapter(Context applicationContext,ArrayList<Holiday> mProductList) {
        this.applicationContext = applicationContext;
        this.mProductList = mProductList;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View calenderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holiday_info_layout, parent, false);
        return new MyViewHolder(calenderView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Holiday calenderDate = mProductList.get(position);
        // This uses the same type-to-drawable mapping as the calendar grid: 1 and 5 share one
        // drawable. Any other value, including 4, clears the background a recycled row may keep.
        switch (calenderDate.getHolidayType()) {
            case 1 -> holder.dayBg.setBackgroundResource(R.drawable.holiday_bg);
            case 2 ->
                    holder.dayBg.setBackgroundResource(R.drawable.full_moon_bg);
            case 3 ->
                    holder.dayBg.setBackgroundResource(R.drawable.bank_holiday_bg);
            case 5 ->
                    holder.dayBg.setBackgroundResource(R.drawable.holiday_bg);
            default -> holder.dayBg.setBackgroundResource(0);
        }
        holder.date.setText(calenderDate.getDay());
        holder.dayName.setText(calenderDate.getDayName());
        holder.holidayName.setText(calenderDate.getHoliday());
        holder.info.setText(calenderDate.getInfo());
    }
    @Override
    public int getItemCount() {
        return mProductList.size();
    }
    /**
     * The size is read before clearing so the notified range matches the removed items. An empty
     * list sends no notification.
     */
    public void clear() {
        int size = mProductList.size();
        if (size > 0) {
            mProductList.subList(0, size).clear();
            notifyItemRangeRemoved(0, size);
        }
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date,dayName,holidayName,info;
        RelativeLayout dayBg;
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
