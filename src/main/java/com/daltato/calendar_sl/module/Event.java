/*
 * Holds one saved event's title, description and day as strings, set once by the constructor and
 * only read back through the three getters.
 */
package com.daltato.calendar_sl.module;

public class Event {

    String title;
    String description;
    String day;

    public Event(String title, String description, String day) {
        this.title = title;
        this.description = description;
        this.day = day;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDay() {
        return day;
    }

}
