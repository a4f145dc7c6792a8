package com.daltato.calendar_sl;

/**
 * Callbacks from the month grid and the event list: a tapped day with its holiday type, and the
 * day whose events are to be deleted.
 */
public interface DateClick {
    void clickDate(String date, int type);
    void deleteEvent(String date);
}
