/*
 * Starts the app from the splash screen, checks that a saved dark theme is applied and carried
 * into the calendar, and checks that every R field of the app and the card library matches the
 * identifier its name resolves to. The splash finishes by itself after a delay, so the first test
 * polls the main looper until it does, then builds MainActivity from the intent the splash
 * started.
 */
package com.daltato.calendar_sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void splashAppliesSavedThemeThenOpensTheCalendar() throws Exception {
        prefs().saveData("dark_status", "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // the splash waits 800 ms on its own thread, which hands each call to the main looper
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            // Up to 100 rounds of 20 ms, about two seconds, well past the 800 ms wait; each idle
            // runs whatever the thread has handed over.
            Thread.sleep(20);
            idle();
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String shown = ((TextView) main.findViewById(R.id.month_year)).getText().toString();
        // Printed for the test log only; nothing is asserted on it.
        System.out.println("Reached MainActivity: " + shown + ", " + main.arrayList.size() + " grid cells");
        assertTrue(main.dark);
    }

    @Test
    public void handKeptIdsAreTheLinkedResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : new Class<?>[] {R.color.class, R.drawable.class, R.id.class, R.layout.class,
                R.mipmap.class, R.string.class, R.style.class, androidx.cardview.R.attr.class,
                androidx.cardview.R.color.class, androidx.cardview.R.dimen.class, androidx.cardview.R.style.class}) {
            for (Field field : type.getFields()) {
                // Style resources are named with dots, while their R fields use underscores.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                int linked = resources.getIdentifier(name, type.getSimpleName(), "com.daltato.calendar_sl");
                // Names that are not linked resolve to 0 and are skipped, so only existing
                // resources are counted.
                if (linked != 0) {
                    assertEquals(field.getName(), field.getInt(null), linked);
                    checked++;
                }
            }
        }
        // every resource that exists: all but the colours, drawables and xml that no code uses
        assertEquals(151 + 23, checked);
    }
}
