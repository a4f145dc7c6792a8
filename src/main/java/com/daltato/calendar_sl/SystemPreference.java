/*
 * Wraps one private SharedPreferences file as a process-wide singleton that stores string values
 * by key, read with getData and written with saveData; the activities use it for the keys
 * dark_status and language.
 */
package com.daltato.calendar_sl;

import android.content.Context;
import android.content.SharedPreferences;

public class SystemPreference {

    //----------------------------sharedPreferences-----------------------------------
    private final SharedPreferences sharedPreferences;
    private static SystemPreference instance;
    //---------------------------------------constructor----------------------------------------------

    private SystemPreference(Context context) {
        // MODE_PRIVATE limits the file to this app.
        sharedPreferences = context.getSharedPreferences("dm_apps_calender", Context.MODE_PRIVATE);
    }

    //--------------------------------initial method---------------------------------------------
    public static SystemPreference getInstance(Context context) {
        // The first caller's context creates the instance; later calls ignore their context
        // argument.
        if (instance == null) {
            instance = new SystemPreference(context);
        }
        return instance;
    }

    //-----------------------------saving data to memory--------------------------------------
    public void saveData(String tag, String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(tag, data);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getData already sees the new value.
        editor.apply();
    }

    //---------------------------getting data from memory----------------------------------------
    public String getData(String tag) {
        if (sharedPreferences != null) {
            // Missing keys read as "", never null, so callers can call equals on the result
            // directly.
            return sharedPreferences.getString(tag, "");
        } else {
            return "";
        }
    }


}
