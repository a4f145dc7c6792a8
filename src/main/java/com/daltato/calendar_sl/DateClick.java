package com.daltato.calendar_sl;

/**
 * Callbacks that receive a date as a string, one with a position.
 */
public interface DateClick {
    void clickDate(String date, int position);
    void deleteEvent(String date);
}
