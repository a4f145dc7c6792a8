package com.daltato.calendar_sl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.calendar_sl.module.CalenderDate;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up of the screen tests: a fresh preference store each test, and a user's taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshPreferences() throws Exception {
        // the singleton would keep the previous test's store
        Field instance = SystemPreference.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static SystemPreference prefs() {
        return SystemPreference.getInstance(RuntimeEnvironment.getApplication());
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static int monthIndex(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }

    /** Moves the calendar with its own next and previous controls; month is zero-based. */
    static void goTo(MainActivity activity, int year, int month) {
        int target = year * 12 + month;
        while (monthIndex(activity.calendar) < target) {
            tap(activity.findViewById(R.id.next_month));
        }
        while (monthIndex(activity.calendar) > target) {
            tap(activity.findViewById(R.id.back_year));
        }
    }

    /** The grid cell that shows this two-digit day. */
    static View cell(MainActivity activity, String day) {
        for (int i = 0; i < activity.arrayList.size(); i++) {
            CalenderDate date = activity.arrayList.get(i);
            if (date.getDayOfWeek() != 0 && date.getDayOfMonth().equals(day)) {
                RecyclerView grid = activity.findViewById(R.id.listView);
                return grid.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    /** An event saved in the format that AddEvent writes. */
    static String event(String day, String title) {
        return "{\"" + day + "\":{\"title\":\"" + title + "\",\"des\":\"about " + title + "\",\"day\":\"" + day + "\"}}";
    }

    /** Whether a view on the screen shows this text, as a Snackbar's does. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
