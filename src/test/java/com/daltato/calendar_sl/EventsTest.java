/*
 * Drives the add-event dialog, reminder alarms and deletion through the main screen as a user
 * would, checking the JSON stored under the events preference after each step. Tapping a day cell
 * opens an AddEvent dialog whose yes button validates the fields and saves. The tests then read
 * back the store, the grid's holiday type and the event list. Reminders are checked by sending
 * each scheduled alarm's pending intent and inspecting the posted notifications. Deletion is
 * checked by tapping a row of the event list after forcing the list to lay out.
 */
package com.daltato.calendar_sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

public class EventsTest extends AppTest {

    /**
     * Opens the dialog by tapping the cell's inner layout; this works only on a day with no
     * events, because a day that has events shows its list and no dialog appears.
     */
    private static AddEvent tapDay(MainActivity activity, String day) {
        tap(cell(activity, day).findViewById(R.id.layout));
        return (AddEvent) ShadowDialog.getLatestDialog();
    }

    private static void type(AddEvent dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Round-trips the stored string through JSONObject so comparisons ignore spacing; it throws if
     * nothing has been saved yet.
     */
    private static String events() throws Exception {
        return new JSONObject(prefs().getData("events")).toString();
    }

    @Test
    public void addingAnEventNeedsTitleAndDescriptionThenMarksTheDay() throws Exception {
        // English, so the dialog header, field errors and Snackbar text match the English strings
        // asserted below.
        prefs().saveData("language", "eng");
        MainActivity activity = main();
        goTo(activity, 2027, Calendar.JANUARY);

        AddEvent dialog = tapDay(activity, "05");
        assertEquals("Date - 2027-01-05", ((TextView) dialog.findViewById(R.id.date)).getText().toString());
        assertEquals("Add Event", ((TextView) dialog.findViewById(R.id.header)).getText().toString());
        // Yes with both fields empty flags only the title; the description error appears on the
        // next attempt, and nothing is written to the store meanwhile.
        tap(dialog.findViewById(R.id.yes));
        assertEquals("Title is required", ((EditText) dialog.findViewById(R.id.title)).getError().toString());
        type(dialog, R.id.title, "Dentist");
        tap(dialog.findViewById(R.id.yes));
        assertEquals("Description is required", ((EditText) dialog.findViewById(R.id.des)).getError().toString());
        assertEquals("", prefs().getData("events"));

        type(dialog, R.id.des, "Check-up");
        tap(dialog.findViewById(R.id.yes));
        // Valid input closes the dialog and writes the year, the two-digit month and an array of
        // day-keyed objects holding title, des and day.
        assertTrue(!dialog.isShowing());
        assertEquals(new JSONObject("{\"2027\":{\"01\":[{\"05\":{\"title\":\"Dentist\",\"des\":\"Check-up\",\"day\":\"05\"}}]}}").toString(), events());
        assertTrue(shows(activity.getWindow().getDecorView(), "Successfully Added the event"));
        // January 2027 starts on a Friday, so Monday to Thursday are four blanks and day 05 sits
        // at index 4 + 5 - 1 = 8; type 4 is how the grid marks a day with an event.
        assertEquals(4, activity.arrayList.get(4 + 4).getHolidayType());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.event_list).getVisibility());
        assertEquals("Dentist", activity.eventListArray.get(0).getTitle());

        // a second event on that day, and one in a year with none yet
        activity.clickDate("05", 0);
        dialog = (AddEvent) ShadowDialog.getLatestDialog();
        type(dialog, R.id.title, "Lunch");
        type(dialog, R.id.des, "With Nimal");
        tap(dialog.findViewById(R.id.yes));
        // The new entry is appended to the same month array, so the list holds both events in
        // saved order.
        assertEquals(2, activity.eventListArray.size());
        assertEquals("Lunch", activity.eventListArray.get(1).getTitle());
        // March 2028 has no year key yet, so saving creates it while January 2027 keeps its two
        // entries.
        goTo(activity, 2028, Calendar.MARCH);
        dialog = tapDay(activity, "09");
        type(dialog, R.id.title, "Exam");
        type(dialog, R.id.des, "Hall B");
        tap(dialog.findViewById(R.id.yes));
        JSONObject saved = new JSONObject(prefs().getData("events"));
        assertEquals(2, saved.getJSONObject("2027").getJSONArray("01").length());
        assertEquals("Exam", saved.getJSONObject("2028").getJSONArray("03").getJSONObject(0).getJSONObject("09").getString("title"));
    }

    /**
     * Fills the dialog and turns on the reminder switch, which reveals the time picker; the
     * picker's hour and minute set the alarm time on the tapped day.
     */
    private static void addWithReminder(MainActivity activity, String day, String title, int hour, int minute) {
        AddEvent dialog = tapDay(activity, day);
        type(dialog, R.id.title, title);
        type(dialog, R.id.des, "about " + title);
        tap(dialog.findViewById(R.id.simpleSwitch));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.timer).getVisibility());
        TimePicker time = dialog.findViewById(R.id.timePicker);
        time.setHour(hour);
        time.setMinute(minute);
        tap(dialog.findViewById(R.id.yes));
    }

    @Test
    public void eachReminderAlarmPostsItsOwnEventOnItsChannel() throws Exception {
        MainActivity activity = main();
        goTo(activity, 2027, Calendar.JANUARY);
        addWithReminder(activity, "05", "Dentist", 9, 30);
        addWithReminder(activity, "06", "Exam", 10, 15);

        // a later reminder replaces neither the earlier alarm nor its notification
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        String[] titles = {"Dentist", "Exam"};
        // Each row is the day, hour and minute of an expected trigger, in the order the alarms
        // come back: 5 January at 9:30, then 6 January at 10:15.
        int[][] times = {{5, 9, 30}, {6, 10, 15}};
        for (int i = 0; i < 2; i++) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(2027, at.get(Calendar.YEAR));
            assertEquals(Calendar.JANUARY, at.get(Calendar.MONTH));
            assertEquals(times[i][0], at.get(Calendar.DAY_OF_MONTH));
            assertEquals(times[i][1], at.get(Calendar.HOUR_OF_DAY));
            assertEquals(times[i][2], at.get(Calendar.MINUTE));

            // Sending the operation runs what the alarm delivers at its time, and idling lets the
            // resulting work post the notification.
            alarm.operation.send();
            idle();
            // The count grows by one per alarm, so the earlier notification is kept; the new one
            // is found by its title rather than by position.
            assertEquals(i + 1, shadowOf(manager).getAllNotifications().size());
            Notification posted = null;
            for (Notification shown : shadowOf(manager).getAllNotifications()) {
                if (titles[i].equals(shown.extras.getString(Notification.EXTRA_TITLE))) {
                    posted = shown;
                }
            }
            assertEquals("about " + titles[i], posted.extras.getString(Notification.EXTRA_TEXT));
            // The notification's channel id must name a channel registered with the manager.
            assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        }
    }

    @Test
    public void deleteRemovesThatDaysEventsOfTheMonthOnly() throws Exception {
        // January holds two events on 05 and one on 20, and February one on 05, so the test can
        // show that deletion touches only January's 05 entries.
        prefs().saveData("events", "{\"2027\":{\"01\":[" + event("05", "Dentist") + "," + event("20", "Exam") + ","
                + event("05", "Lunch") + "],\"02\":[" + event("05", "Trip") + "]}}");
        MainActivity activity = main();
        goTo(activity, 2027, Calendar.JANUARY);

        // a day that has events shows them instead of opening the dialog
        tap(cell(activity, "05").findViewById(R.id.layout));
        assertNull(ShadowDialog.getLatestDialog());
        RecyclerView list = activity.findViewById(R.id.event_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Three rows: the list shows all of January's events, not just the tapped day's.
        assertEquals(3, list.getAdapter().getItemCount());

        // RecyclerView binds no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Deleting the first row removes both January 05 events, while Exam on the 20th and
        // February's Trip stay.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_delete));

        assertEquals(new JSONObject("{\"2027\":{\"01\":[" + event("20", "Exam") + "],\"02\":[" + event("05", "Trip") + "]}}").toString(), events());
        assertTrue(shows(activity.getWindow().getDecorView(), "Successfully removed the Event"));
        assertEquals(1, activity.eventListArray.size());
        assertEquals("Exam", activity.eventListArray.get(0).getTitle());
        // Day 05 at index 8 loses its event mark and falls back to 0, while day 20 at index 4 + 19
        // keeps type 4.
        assertEquals(0, activity.arrayList.get(4 + 4).getHolidayType());
        assertEquals(4, activity.arrayList.get(4 + 19).getHolidayType());
    }
}
