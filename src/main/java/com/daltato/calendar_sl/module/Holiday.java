/*
 * Holds a day's text fields and an int holidayType, filled by one of two constructors and read
 * only through getters.
 */
package com.daltato.calendar_sl.module;

public class Holiday {

    String day;
    String dayName;
    String holiday;
    String info;
    int holidayType;

    public Holiday(String day, String dayName, String holiday, String info, int holidayType) {
        this.day = day;
        this.dayName = dayName;
        this.holiday = holiday;
        this.info = info;
        this.holidayType = holidayType;

    }

    public int getHolidayType() {
        return holidayType;
    }

    /**
     * Sets only day, so getDayName, getHoliday and getInfo return null and getHolidayType returns
     * 0, since the class has no setters.
     */
    public Holiday(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public String getDayName() {
        return dayName;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getInfo() {
        return info;
    }

}
