/*
 * Checks what the main screen renders from stored events and the bundled holiday data: the
 * Monday-first month grid, its per-day backgrounds, month navigation and the holidays and events
 * tabs. Most tests seed preferences before building MainActivity, move to a fixed month with goTo
 * and then read arrayList, holidayArrayList or the drawn views. printDatesInMonth is also called
 * directly with holiday and event JSON. The two adapters are bound by hand to check that a reused
 * holder drops earlier styling.
 */
package com.daltato.calendar_sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.calendar_sl.adapter.CalenderAdapter;
import com.daltato.calendar_sl.adapter.HolidayAdapter;
import com.daltato.calendar_sl.module.CalenderDate;
import com.daltato.calendar_sl.module.Holiday;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class MainScreenTest extends AppTest {

    /**
     * Identifies a background by the drawable resource it was inflated from, as recorded by the
     * Robolectric shadow.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void gridShowsTheCurrentMonthFromMonday() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int today = now.get(Calendar.DAY_OF_MONTH);
        // Keeps the event off today, so the today background and the event background land on
        // different cells.
        String eventDay = today == 10 ? "11" : "10";
        // Month keys are one-based and zero-padded, so a zero-based MONTH of 0 becomes 01.
        prefs().saveData("events", "{\"" + year + "\":{\"" + String.format("%02d", month + 1) + "\":["
                + event(eventDay, "Dentist") + "]}}");
        prefs().saveData("language", "eng");

        MainActivity activity = main();

        assertEquals(year + " " + new MonthGenerator().getMonthEng(month + 1), text(activity, R.id.month_year));
        assertEquals("Mon", text(activity, R.id.mon));
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Counts the blanks before the 1st in a Monday-first week: Sunday (1) gives (1 + 5) % 7 =
        // 6, Monday (2) gives 0, Friday (6) gives 4.
        int blanks = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(blanks + now.getActualMaximum(Calendar.DAY_OF_MONTH), activity.arrayList.size());
        for (int i = 0; i < activity.arrayList.size(); i++) {
            CalenderDate date = activity.arrayList.get(i);
            // Leading blanks carry day-of-week 0, and exactly one cell, at blanks + today - 1, is
            // flagged as today.
            assertEquals(i < blanks, date.getDayOfWeek() == 0);
            assertEquals(i == blanks + today - 1, date.getTodayStatus());
        }
        // The today drawable sits on the cell's item view, and the event drawable on its inner
        // layout.
        assertEquals(R.drawable.today, background(cell(activity, String.format("%02d", today))));
        View marked = cell(activity, eventDay).findViewById(R.id.layout);
        assertEquals(R.drawable.event_bg, background(marked));
    }

    @Test
    public void gridMarksEachHolidayWithItsType() {
        MainActivity activity = main();
        goTo(activity, 2027, Calendar.JANUARY);
        // In January 2027 the 15th gets the plain holiday background and the 22nd the full-moon
        // one; 26 March gets the bank-holiday one.
        assertEquals(R.drawable.holiday_bg, background(cell(activity, "15").findViewById(R.id.layout)));
        assertEquals(R.drawable.full_moon_bg, background(cell(activity, "22").findViewById(R.id.layout)));
        goTo(activity, 2027, Calendar.MARCH);
        assertEquals(R.drawable.bank_holiday_bg, background(cell(activity, "26").findViewById(R.id.layout)));
    }

    @Test
    public void nextAndPreviousRebuildTheMonth() {
        MainActivity activity = main();
        Calendar calendar = activity.calendar;
        int startYear = calendar.get(Calendar.YEAR);
        View banner = activity.findViewById(R.id.new_year);

        // No language is saved, so month names come from the Sinhala table; twelve taps wrap into
        // the next year, and the New Year banner shows only in April.
        for (int i = 0; i < 12; i++) {
            tap(activity.findViewById(R.id.next_month));
            int month = calendar.get(Calendar.MONTH);
            assertEquals(month == Calendar.APRIL ? View.VISIBLE : View.GONE, banner.getVisibility());
            assertEquals(calendar.get(Calendar.YEAR) + " " + new MonthGenerator().getMonthSin(month + 1),
                    text(activity, R.id.month_year));
        }
        assertEquals(startYear + 1, calendar.get(Calendar.YEAR));

        // December 2026 starts on a Tuesday, giving 1 + 31 cells, and January 2027 gives 4 + 31,
        // so crossing the year either way rebuilds the grid.
        goTo(activity, 2026, Calendar.DECEMBER);
        tap(activity.findViewById(R.id.next_month));
        assertEquals(2027, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, calendar.get(Calendar.MONTH));
        assertEquals(4 + 31, activity.arrayList.size());
        tap(activity.findViewById(R.id.back_year));
        assertEquals(2026, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
        assertEquals(1 + 31, activity.arrayList.size());

        // 2028 is not in holiday.json: a plain grid and no holidays
        goTo(activity, 2028, Calendar.FEBRUARY);
        // February 2028 is a leap month starting on a Tuesday: one blank plus 29 days.
        assertEquals(1 + 29, activity.arrayList.size());
        for (CalenderDate date : activity.arrayList) {
            assertEquals(0, date.getHolidayType());
        }
        assertEquals(0, activity.holidayArrayList.size());
    }

    /**
     * Flattens each holiday to its day, weekday name and holiday name, so a whole month compares
     * as one list.
     */
    private static List<String> holidayNames(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (Holiday holiday : activity.holidayArrayList) {
            names.add(holiday.getDay() + " " + holiday.getDayName() + " " + holiday.getHoliday());
        }
        return names;
    }

    @Test
    public void holidaysTabListsTheMonthInTheChosenLanguage() {
        // The first activity uses the default Sinhala names; saving eng before building a second
        // activity switches the same two holidays to English.
        MainActivity sinhala = main();
        goTo(sinhala, 2027, Calendar.JANUARY);
        assertEquals(List.of("15 සිකුරාදා දෙමළ තෛපොංගල් දිනය", "22 සිකුරාදා දුරුතු පුර පසළොස්වක පොහොය දිනය"),
                holidayNames(sinhala));

        prefs().saveData("language", "eng");
        MainActivity english = main();
        goTo(english, 2027, Calendar.JANUARY);
        assertEquals(List.of("15 Friday Tamil Thai Pongal Day", "22 Friday Duruthu Full Moon Poya Day"),
                holidayNames(english));
        RecyclerView list = english.findViewById(R.id.holiday_list);
        // Row 1 is the full-moon holiday, so its day badge carries the full-moon background.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Duruthu Full Moon Poya Day", ((TextView) row.findViewById(R.id.holiday_name)).getText().toString());
        assertEquals(R.drawable.full_moon_bg, background(row.findViewById(R.id.dayBg)));
        assertEquals("Holidays", text(english, R.id.holiday));
    }

    @Test
    public void eventsTabListsSavedEventsOrThePlaceholder() {
        prefs().saveData("events", "{\"2027\":{\"01\":[" + event("05", "Dentist") + "," + event("20", "Exam") + "]}}");
        MainActivity activity = main();
        goTo(activity, 2027, Calendar.JANUARY);
        View events = activity.findViewById(R.id.event_list);
        View holidays = activity.findViewById(R.id.holiday_list);
        View empty = activity.findViewById(R.id.empty);

        // The events tab hides the holiday list and the placeholder, and the list keeps saved
        // order, so Exam on the 20th comes second.
        tap(activity.findViewById(R.id.event_layout));
        assertEquals(View.VISIBLE, events.getVisibility());
        assertEquals(View.GONE, holidays.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(2, activity.eventListArray.size());
        assertEquals("Exam", activity.eventListArray.get(1).getTitle());
        assertEquals("about Exam", activity.eventListArray.get(1).getDescription());

        tap(activity.findViewById(R.id.holiday_layout));
        assertEquals(View.GONE, events.getVisibility());
        assertEquals(View.VISIBLE, holidays.getVisibility());

        // February has no events, so the tab shows the placeholder, in Sinhala because no language
        // was saved.
        goTo(activity, 2027, Calendar.FEBRUARY);
        tap(activity.findViewById(R.id.event_layout));
        assertEquals(View.GONE, events.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("සිදුවීම් නොමැත", text(activity, R.id.no_data));
    }

    @Test
    public void monthCellsFollowMondayFirstAndEventsOutrankHolidays() throws Exception {
        // June 2026 starts on a Monday, so with no data the grid is just its 30 days.
        assertEquals(30, MainActivity.printDatesInMonth(2026, 6, null, null).size());
        // February 2026 starts on a Sunday: six blanks, with the 1st at index 6. Day 05 has
        // holiday type 2 and an event and comes out as 4, so the event wins; day 06 keeps type 3
        // and day 07 has none.
        ArrayList<CalenderDate> february = MainActivity.printDatesInMonth(2026, 2,
                new JSONObject("{\"05\":{\"holidayType\":2},\"06\":{\"holidayType\":3}}"),
                new JSONArray("[" + event("05", "Dentist") + "]"));
        assertEquals(6 + 28, february.size());
        assertEquals("", february.get(5).getDayOfMonth());
        assertEquals(Calendar.SUNDAY, february.get(6).getDayOfWeek());
        assertEquals(4, february.get(6 + 4).getHolidayType());
        assertEquals(3, february.get(6 + 5).getHolidayType());
        assertEquals(0, february.get(6 + 6).getHolidayType());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecycledCellOrRowDropsItsLastStyling() {
        MainActivity activity = main();
        RecyclerView grid = activity.findViewById(R.id.listView);
        Calendar day = Calendar.getInstance();
        // The first date has a Sunday, a holiday type and the true flag, so binding it applies
        // styling; the plain Monday is then bound into the same holder.
        ArrayList<CalenderDate> dates = new ArrayList<>(List.of(
                new CalenderDate("07", Calendar.SUNDAY, day, 1, true), new CalenderDate("08", Calendar.MONDAY, day, 0, false)));
        RecyclerView.Adapter cells = new CalenderAdapter(activity, dates);
        // A cell that is never bound supplies the default text colour for comparison.
        TextView plain = cells.onCreateViewHolder(grid, 0).itemView.findViewById(R.id.date);
        RecyclerView.ViewHolder cell = cells.onCreateViewHolder(grid, 0);
        cells.onBindViewHolder(cell, 0);
        cells.onBindViewHolder(cell, 1);
        TextView date = cell.itemView.findViewById(R.id.date);
        assertEquals("08", date.getText().toString());
        assertEquals(plain.getCurrentTextColor(), date.getCurrentTextColor());
        // A null typeface counts as normal, since the view may leave it unset.
        assertEquals(Typeface.NORMAL, date.getTypeface() == null ? Typeface.NORMAL : date.getTypeface().getStyle());
        assertNull(cell.itemView.getBackground());
        assertNull(cell.itemView.findViewById(R.id.layout).getBackground());

        // The type 2 row is bound first, then the type 4 row, whose badge must end up with no
        // background.
        RecyclerView.Adapter rows = new HolidayAdapter(activity, new ArrayList<>(List.of(
                new Holiday("03", "Saturday", "Poya", "Bank", 2), new Holiday("04", "Sunday", "Other", "None", 4))));
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(grid, 0);
        rows.onBindViewHolder(row, 0);
        rows.onBindViewHolder(row, 1);
        assertNull(row.itemView.findViewById(R.id.dayBg).getBackground());
    }
}
