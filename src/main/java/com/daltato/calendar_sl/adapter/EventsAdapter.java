/*
 * Shows a list of Event rows in layout_event items, setting the day, title and description text
 * and wiring a delete control on each row. A delete tap hands the event's day to the hosting
 * Context through DateClick.deleteEvent. On delete the adapter neither edits its list nor sends a
 * notification, so the host must update both. clear() empties the shared list in place.
 */
package com.daltato.calendar_sl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.calendar_sl.DateClick;
import com.daltato.calendar_sl.R;
import com.daltato.calendar_sl.module.Event;

import java.util.ArrayList;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.MyViewHolder> {
    private ArrayList<Event> mEventList;
    private Context context;

    public EventsAdapter(Context context, ArrayList<Event> mEventList) {
        this.context = context;
        this.mEventList = mEventList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_event, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Event event = mEventList.get(position);
        holder.date.setText(event.getDay());
        holder.title.setText(event.getTitle());
        holder.description.setText(event.getDescription());
        // Set again on each bind so a recycled row deletes the event it now shows. The event's
        // day, not its position, is what identifies it, and a Context that does not implement
        // DateClick ignores the tap.
        holder.layoutDelete.setOnClickListener(v -> {
            if (context instanceof DateClick) {
                // Call the interface method
                ((DateClick) context).deleteEvent(event.getDay());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    public void clear() {
        int size = mEventList.size();
        if (size > 0) {
            // Removing through subList also empties the caller's list, and an empty list skips the
            // notification.
            mEventList.subList(0, size).clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date, title, description;
        LinearLayoutCompat layout;
        RelativeLayout layoutDelete;

        private MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            layout = view.findViewById(R.id.layout);
            layoutDelete = view.findViewById(R.id.layout_delete);
        }
    }
}
