/*
 * Holds one day's day-of-month text, day-of-week number, Calendar, holiday type and today flag,
 * which are set only through the constructors and read back through getters.
 */
package com.daltato.calendar_sl.module;

import java.util.Calendar;

public class CalenderDate {
    int dayOfWeek;
    String dayOfMonth;
    Calendar date;
    int holidayType;
    boolean today;

    public CalenderDate(String dayOfMonth ,int dayOfWeek,Calendar date, int holidayType, boolean today ){
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.date = date;
        this.holidayType = holidayType;
        this.today = today;
    }

    /**
     * Leaves holidayType at the int default 0 and today at false, so getHolidayType returns 0 and
     * getTodayStatus returns false for days built this way.
     */
    public CalenderDate(String dayOfMonth , int dayOfWeek,Calendar date){
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.date = date;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public Calendar getDate(){
        return date;
    }

    public int getHolidayType(){
        return holidayType;
    }

    public boolean getTodayStatus(){
        return today;
    }
}
