/*
 * Shows one month as a seven-column grid, with a holiday list and the user's own events for that
 * month below it. The user can step between months, add or delete events and schedule reminders.
 * The Calendar field is the cursor: changeMonth moves it, rebuilds the grid through
 * cursorMonthDates and printDatesInMonth, and refreshes both lists. Holidays come from the
 * holiday.json asset, which onCreate parses once. Events are kept as one JSON string in the
 * "events" preference, keyed by year, then by two-digit month, then by day. A successful add in
 * the AddEvent dialog can schedule an AlarmManager broadcast to MyReceiver.
 */
package com.daltato.calendar_sl;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.calendar_sl.adapter.CalenderAdapter;
import com.daltato.calendar_sl.adapter.EventsAdapter;
import com.daltato.calendar_sl.adapter.HolidayAdapter;
import com.daltato.calendar_sl.module.CalenderDate;
import com.daltato.calendar_sl.module.Event;
import com.daltato.calendar_sl.module.Holiday;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both adapters are given this activity, which supplies DateClick's clickDate and deleteEvent.
 */
public class MainActivity extends AppCompatActivity implements DateClick {

    TextView monthYear, eventsText, holidayText, mon, tue, wed, thu, fri, sat, sun, noData;
    View eventInd, holidayInd;
    RecyclerView recyclerView, holidayList, eventList;
    RelativeLayout emptyBg, newYear;
    MonthGenerator monthGenerator = new MonthGenerator();
    /**
     * Cells of the visible grid, including the blank cells before day 1; changeMonth replaces this
     * list on each move.
     */
    ArrayList<CalenderDate> arrayList = new ArrayList<>();
    /**
     * Events of the cursor month for the events tab; eventListVisible checks whether it is empty
     * to choose between the list and the empty background.
     */
    ArrayList<Event> eventListArray = new ArrayList<>();

    ArrayList<Holiday> holidayArrayList = new ArrayList<>();
    CalenderAdapter adapter;
    HolidayAdapter holidayAdapter;
    EventsAdapter eventsAdapter;
    /**
     * The cursor, meaning the year and month on screen. It starts at the current time and only
     * changeMonth moves it, and every year or month lookup in this class reads it.
     */
    Calendar calendar;
    /**
     * Set once in onCreate and read by cursorMonthDates and renderHolidayList; each month object
     * is keyed by two-digit day strings.
     */
    JSONObject holidayJsonObject;
    SystemPreference systemPreference;
    /**
     * Set in onStart; "eng" selects the English texts and any other value selects the default
     * ones.
     */
    String language = "";
    boolean dark = false;

    /**
     * The dialog opened by clickDate; cancelDialog and successDialog dismiss it, so they rely on
     * clickDate having run first.
     */
    AddEvent addEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout linearLayout = findViewById(R.id.background);
        systemPreference = SystemPreference.getInstance(getApplicationContext());
        // Only the exact string "true" selects the dark background; any other stored value gives
        // the light one.
        if (systemPreference.getData("dark_status").equals("true")) {
            dark = true;
            linearLayout.setBackgroundResource(R.drawable.sri_dark);
        } else {
            linearLayout.setBackgroundResource(R.drawable.sri);

        }
        monthYear = findViewById(R.id.month_year);


        RelativeLayout nextMonth = findViewById(R.id.next_month);
        // The true argument keeps the holiday tab selected after the move.
        nextMonth.setOnClickListener(view -> changeMonth(1, true));

        RelativeLayout previousMonth = findViewById(R.id.back_year);
        previousMonth.setOnClickListener(view -> changeMonth(-1, true));

        RelativeLayout setting = findViewById(R.id.setting);
        setting.setOnClickListener(view -> {

            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        });

        newYear = findViewById(R.id.new_year);

        newYear.setOnClickListener(view -> {

            startActivity(new Intent(MainActivity.this, NewYearActivity.class));
        });

        // Must be set before cursorMonthDates below, which reads the year and month from it.
        calendar = Calendar.getInstance();

        // A malformed asset makes the JSONException below end as a RuntimeException, which stops
        // the activity.
        String strjson = loadJSONFromAsset();
        try {
            holidayJsonObject = new JSONObject(strjson);

            // The new-year banner shows only in April.
            if (calendar.get(Calendar.MONTH) == Calendar.APRIL) {
                newYear.setVisibility(View.VISIBLE);
            }

            // Builds the first grid for the current month; this needs both the parsed asset and
            // the cursor.
            arrayList = cursorMonthDates();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        recyclerView = findViewById(R.id.listView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Seven columns, one per weekday starting Monday, to match the blank cells that
        // printDatesInMonth puts before day 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CalenderAdapter(this, arrayList);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        holidayList = findViewById(R.id.holiday_list);
        holidayList.setItemAnimator(new DefaultItemAnimator());
        holidayList.setHasFixedSize(true);
        holidayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        eventList = findViewById(R.id.event_list);
        eventList.setItemAnimator(new DefaultItemAnimator());
        eventList.setHasFixedSize(true);
        eventList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mon = findViewById(R.id.mon);
        tue = findViewById(R.id.tue);
        wed = findViewById(R.id.wed);
        thu = findViewById(R.id.the);
        fri = findViewById(R.id.fri);
        sat = findViewById(R.id.str);
        sun = findViewById(R.id.sun);
        noData = findViewById(R.id.no_data);

        // tabLogic reads eventList and holidayList, so they must be looked up first; the holiday
        // tab starts selected, and onStart fills the holiday list.
        tabLogic();
        setEventsListInBottom();
    }

    /**
     * Stores the tab headers, indicators and empty background in fields that holidayVisible and
     * eventListVisible then use, so it must run before either of them.
     */
    private void tabLogic() {
        RelativeLayout eventLayout = findViewById(R.id.event_layout);
        RelativeLayout holidayLayout = findViewById(R.id.holiday_layout);

        emptyBg = findViewById(R.id.empty);
        holidayText = findViewById(R.id.holiday);
        eventsText = findViewById(R.id.event);

        holidayInd = findViewById(R.id.holiday_ind);
        eventInd = findViewById(R.id.event_ind);

        holidayVisible();

        holidayLayout.setOnClickListener(view -> {
            holidayVisible();
        });
        eventLayout.setOnClickListener(view -> {
            eventListVisible();
        });
    }

    /**
     * Selects the holiday tab and hides the empty background, even when the holiday list has no
     * rows.
     */
    private void holidayVisible() {
        holidayText.setTypeface(null, Typeface.BOLD);
        eventsText.setTypeface(null, Typeface.NORMAL);
        holidayInd.setVisibility(View.VISIBLE);
        eventInd.setVisibility(View.GONE);
        eventList.setVisibility(View.GONE);
        holidayList.setVisibility(View.VISIBLE);
        emptyBg.setVisibility(View.GONE);
    }

    /**
     * Selects the events tab; with no events it shows the empty background in place of the list.
     */
    private void eventListVisible() {
        holidayText.setTypeface(null, Typeface.NORMAL);
        eventsText.setTypeface(null, Typeface.BOLD);
        holidayInd.setVisibility(View.GONE);
        eventInd.setVisibility(View.VISIBLE);
        eventList.setVisibility(View.VISIBLE);
        holidayList.setVisibility(View.GONE);
        if (eventListArray.isEmpty()) {
            emptyBg.setVisibility(View.VISIBLE);
            eventList.setVisibility(View.GONE);
        } else {
            emptyBg.setVisibility(View.GONE);
            eventList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills eventListArray from the "events" preference for the cursor month and sets a new
     * EventsAdapter. Stored shape: {year: {"03": [{"15": {"title", "des", "day"}}]}}.
     */
    private void setEventsListInBottom() {
        try {
            if (eventsAdapter != null) {
                eventsAdapter.clear();
            }
            String events = systemPreference.getData("events");
            // An empty stored string means there are no events at all, and the list is left as it
            // is.
            if (events.length() != 0) {
                JSONObject eventJson = new JSONObject(events);
                if (!eventJson.isNull(String.valueOf(calendar.get(Calendar.YEAR)))) {
                    JSONObject yearData = eventJson.getJSONObject(String.valueOf(calendar.get(Calendar.YEAR)));

                    // Months are padded to two digits to match the stored keys: March gives MONTH
                    // 2, plus 1 is "3", which becomes "03"; October stays "10".
                    String mon = String.valueOf(calendar.get(Calendar.MONTH) + 1);

                    if (String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 1) {
                        mon = "0" + (calendar.get(Calendar.MONTH) + 1);
                    }
                    if (!yearData.isNull(mon)) {
                        JSONArray arrayData = yearData.getJSONArray(mon);

                        for (int i = 0; i < arrayData.length(); i++) {
                            JSONObject jsonObject = arrayData.getJSONObject(i);
                            // Each entry holds exactly one key, the day, so only the first key is
                            // read.
                            String date = jsonObject.keys().next();
                            Event event = new Event(jsonObject.getJSONObject(date).getString("title"), jsonObject.getJSONObject(date).getString("des"), jsonObject.getJSONObject(date).getString("day"));
                            eventListArray.add(event);
                        }
                        // The adapter is replaced only when the month has an entry; otherwise
                        // eventList keeps the adapter it had before.
                        eventsAdapter = new EventsAdapter(MainActivity.this, eventListArray);
                        eventList.setAdapter(eventsAdapter);
                    }
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the activity becomes visible, so a language change saved while another
        // screen was open takes effect on return.
        language = systemPreference.getData("language");
        String lang = "";
        if (language.equals("eng")) {
            lang = "_eng";
        }
        String monthYearText;
        if (lang.equals("_eng")) {
            monthYearText = calendar.get(Calendar.YEAR) + " " + monthGenerator.getMonthEng(calendar.get(Calendar.MONTH) + 1);
        } else {
            monthYearText = calendar.get(Calendar.YEAR) + " " + monthGenerator.getMonthSin(calendar.get(Calendar.MONTH) + 1);
        }
        monthYear.setText(monthYearText);

        // Resource names are built at run time: with English, "mun" becomes "mun_eng"; otherwise
        // the base name is used. getIdentifier returns 0 when the name does not exist.
        int monId = getResources().getIdentifier("mun".concat(lang), "string", getPackageName());
        mon.setText(monId);

        int tueId = getResources().getIdentifier("tue".concat(lang), "string", getPackageName());
        tue.setText(tueId);

        int wedId = getResources().getIdentifier("wed".concat(lang), "string", getPackageName());
        wed.setText(wedId);

        int thuId = getResources().getIdentifier("thu".concat(lang), "string", getPackageName());
        thu.setText(thuId);

        int friId = getResources().getIdentifier("fri".concat(lang), "string", getPackageName());
        fri.setText(friId);

        int satId = getResources().getIdentifier("sat".concat(lang), "string", getPackageName());
        sat.setText(satId);

        int sunId = getResources().getIdentifier("sun".concat(lang), "string", getPackageName());
        sun.setText(sunId);

        int holidayId = getResources().getIdentifier("holidays".concat(lang), "string", getPackageName());
        holidayText.setText(holidayId);

        int eventId = getResources().getIdentifier("my_event".concat(lang), "string", getPackageName());
        eventsText.setText(eventId);

        int noDataId = getResources().getIdentifier("no_data".concat(lang), "string", getPackageName());
        noData.setText(noDataId);
        // Runs here rather than in onCreate so that holiday names follow the language just read.
        renderHolidayList();
    }

    /**
     * Builds holiday rows for the cursor month, with the day, name and info in the chosen language
     * and the holidayType. When the asset has no entry for the year, the list is left as it is.
     */
    private void renderHolidayList() {

        try {
            if (holidayAdapter != null) {
                holidayAdapter.clear();
            }
            if (!holidayJsonObject.isNull(String.valueOf(calendar.get(Calendar.YEAR)))) {
                Iterator<String> dayKeys;
                // Month objects are indexed from zero, so March reads index 2; a year array with
                // fewer entries throws, and the exception is rethrown as a RuntimeException.
                JSONObject yearData = holidayJsonObject.getJSONArray(String.valueOf(calendar.get(Calendar.YEAR))).getJSONObject(calendar.get(Calendar.MONTH));
                dayKeys = yearData.keys();
                while (dayKeys.hasNext()) {
                    String key = dayKeys.next();
                    // Only values that are JSON objects become rows; any other key in the month
                    // object is skipped.
                    if (yearData.get(key) instanceof JSONObject) {
                        Holiday holiday;
                        if (language.equals("eng")) {
                            holiday = new Holiday(key, yearData.getJSONObject(key).getString("day_eng"), yearData.getJSONObject(key).getString("name_eng"), yearData.getJSONObject(key).getString("info_eng"), yearData.getJSONObject(key).getInt("holidayType"));
                        } else {
                            holiday = new Holiday(key, yearData.getJSONObject(key).getString("day"), yearData.getJSONObject(key).getString("name"), yearData.getJSONObject(key).getString("info"), yearData.getJSONObject(key).getInt("holidayType"));
                        }
                        holidayArrayList.add(holiday);
                    }
                }
                holidayAdapter = new HolidayAdapter(MainActivity.this, holidayArrayList);
                holidayList.setAdapter(holidayAdapter);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the cursor month's stored event array. It returns null when the events string is
     * empty, or when the year or the padded month has no entry. printDatesInMonth treats null as a
     * month without events.
     */
    private JSONArray getEventList() {
        try {

            String events = systemPreference.getData("events");
            if (events.length() != 0) {
                JSONObject eventJson = new JSONObject(events);

                String mon = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                if (!eventJson.isNull(String.valueOf(calendar.get(Calendar.YEAR)))) {
                    JSONObject yearData = eventJson.getJSONObject(String.valueOf(calendar.get(Calendar.YEAR)));

                    if (String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 1) {
                        mon = "0" + (calendar.get(Calendar.MONTH) + 1);
                    }
                    if (!yearData.isNull(mon)) {
                        return yearData.getJSONArray(mon);
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }


        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Moves the cursor by the given number of months; 0 redraws in place, as successDialog and
     * deleteEvent do. Calendar.add carries into the year, so -1 from January gives December of the
     * year before. It then rebuilds the grid with a new adapter, refreshes both lists and selects
     * the holiday tab if holiday is true, otherwise the events tab.
     */
    private void changeMonth(int month, boolean holiday) {
        calendar.add(Calendar.MONTH, month);
        adapter.clear();
        // Calendar.APRIL is zero-based, so the banner follows the cursor month and not the current
        // month.
        if (calendar.get(Calendar.MONTH) == Calendar.APRIL) {
            newYear.setVisibility(View.VISIBLE);
        } else {
            newYear.setVisibility(View.GONE);
        }

        String monthYearText;
        if (language.equals("eng")) {
            monthYearText = calendar.get(Calendar.YEAR) + " " + monthGenerator.getMonthEng(calendar.get(Calendar.MONTH) + 1);
        } else {
            monthYearText = calendar.get(Calendar.YEAR) + " " + monthGenerator.getMonthSin(calendar.get(Calendar.MONTH) + 1);
        }
        monthYear.setText(monthYearText);

        try {
            arrayList = cursorMonthDates();

            adapter = new CalenderAdapter(MainActivity.this, arrayList);
            recyclerView.setAdapter(adapter);

            renderHolidayList();
            setEventsListInBottom();

            if (holiday) {
                holidayVisible();
            } else {
                eventListVisible();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * The cursor month's grid cells. The holiday asset is keyed by year string, and each year
     * holds an array of 12 month objects indexed by the zero-based month. A year missing from the
     * asset still gets a grid, just with no holiday marks.
     */
    private ArrayList<CalenderDate> cursorMonthDates() throws JSONException {
        if (!holidayJsonObject.isNull(String.valueOf(calendar.get(Calendar.YEAR)))) {
            return printDatesInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, holidayJsonObject.getJSONArray(String.valueOf(calendar.get(Calendar.YEAR))).getJSONObject(calendar.get(Calendar.MONTH)), getEventList());
        } else {
            return printDatesInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, null, getEventList());
        }
    }

    /**
     * Builds the grid cells for a month given as 1 to 12. Blank cells come first so that day 1
     * falls in its Monday-first column; then there is one cell per day with its weekday code, a
     * today flag and a type. For example, a month whose 1st is a Thursday gets 3 blank cells, so
     * day 1 sits at index 3, in the fourth column.
     */
    public static ArrayList<CalenderDate> printDatesInMonth(int year, int month, JSONObject specialDays, JSONArray eventDate) {
        ArrayList<CalenderDate> arrayList = new ArrayList<>();
        // "dd" gives two-digit days such as "05", the same form used by the holiday month keys and
        // the stored event day keys.
        SimpleDateFormat df = new SimpleDateFormat("dd");
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        Calendar calendar = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // clear() removes the time of day, and set then converts the 1-based month back to
        // Calendar's zero-based month.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int dates = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dates; i++) {
            int dayCode = calendar.get(Calendar.DAY_OF_WEEK);
            if (i == 0) {
                // Blank cells before the first day so that the week starts on Monday
                int addDays = 0;
                switch (dayCode) {
                    case Calendar.MONDAY:

                        addDays = 0;
                        break;
                    case Calendar.TUESDAY:
                        addDays = 1;
                        break;
                    case Calendar.WEDNESDAY:
                        addDays = 2;
                        break;
                    case Calendar.THURSDAY:
                        addDays = 3;
                        break;
                    case Calendar.FRIDAY:
                        addDays = 4;
                        break;
                    case Calendar.SATURDAY:
                        addDays = 5;
                        break;
                    case Calendar.SUNDAY:
                        addDays = 6;
                        break;
                    default:
                        break;
                }
                if (addDays > 0) {
                    for (int j = 0; j < addDays; j++) {
                        // Blank cells have an empty label and day code 0.
                        arrayList.add(new CalenderDate("", 0, calendar));
                    }
                }
            }
            // Compares formatted month-day-year strings, so the time of day has no effect on the
            // today flag.
            boolean today_ = sdf.format(today.getTime()).equals(sdf.format(calendar.getTime()));

            try {
                // 0 marks a plain day; a holiday takes its holidayType from the asset, and 4 marks
                // a user event, which clickDate treats differently.
                int specialDayType = 0;
                if (specialDays != null) {
                    if (!specialDays.isNull(df.format(calendar.getTime()))) {
                        JSONObject jsonObject = specialDays.getJSONObject(df.format(calendar.getTime()));
                        specialDayType = jsonObject.getInt("holidayType");
                    }
                }
                // Checks every stored event for each day; a user event on a holiday replaces the
                // holiday type with 4.
                if (eventDate != null) {
                    for (int m = 0; m < eventDate.length(); m++) {
                        String date = eventDate.getJSONObject(m).keys().next();
                        if (date.equals(df.format(calendar.getTime()))) {
                            specialDayType = 4;
                        }
                    }
                }

                arrayList.add(new CalenderDate(df.format(calendar.getTime()), dayCode, calendar, specialDayType, today_));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Moves to the next day; the loop runs once per day of the month, 28 to 31 times.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        return arrayList;
    }

    /**
     * Reads the whole asset with a single read, sized by available(), and decodes it as UTF-8; on
     * IOException it prints the stack trace and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        Context ctx = getApplicationContext();
        try {
            InputStream is = ctx.getAssets().open("holiday.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Dismisses the dialog that clickDate created; addEvent is null until clickDate has run.
     */
    public void cancelDialog() {
        addEvent.dismiss();
    }

    /**
     * Closes the dialog and redraws the current month on the events tab. When timeInMillis is not
     * 0, it schedules a reminder for that wall-clock time.
     */
    public void successDialog(String title, String des, long timeInMillis) {
        addEvent.dismiss();

        LinearLayoutCompat layoutCompat = findViewById(R.id.main_layout);
        Snackbar.make(layoutCompat, "Successfully Added the event", Snackbar.LENGTH_LONG).show();
        changeMonth(0, false);
        eventListVisible();


        if (timeInMillis != 0) {
            Random random = new Random();
            // nextInt(1000) + 9999 gives a value from 9999 to 10998, which names a new channel for
            // this reminder.
            int randomNum = random.nextInt(1000) + 9999;

            // getNotification reads these statics, so they must be set before it is called.
            MonthGenerator.NOTIFICATION_CHANNEL_ID = String.valueOf(randomNum);
            MonthGenerator.default_notification_id = "default" + randomNum;
            scheduleNotification(getNotification(title, des), timeInMillis);
        }
    }

    @Override
    public void clickDate(String date, int type) {

        // Type 4 is the event marker from printDatesInMonth, so tapping such a day shows the
        // events tab. Any other day opens AddEvent with the cursor year, the unpadded 1-based
        // month and the tapped day.
        if (type == 4) {
            eventListVisible();
        } else {
            addEvent = new AddEvent(MainActivity.this, String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH) + 1), date, language);
            // The transparent window background leaves only the dialog's own layout visible.
            addEvent.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            addEvent.show();
        }
    }

    /**
     * Rebuilds the cursor month's array without the entries whose day key equals date, so every
     * event on that day is removed. It keeps the other months of the year, saves the result and
     * redraws the month on the events tab.
     */
    @Override
    public void deleteEvent(String date) {
        String events = systemPreference.getData("events");
        // Reads the same preference string that is parsed below as jsonObject.
        JSONArray eventDate = getEventList();

        JSONObject jsonObject;
        JSONArray yearData = new JSONArray();

        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String mon = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        if (String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 1) {
            mon = "0" + (calendar.get(Calendar.MONTH) + 1);
        }
        try {
            jsonObject = new JSONObject(events);
            for (int i = 0; i < eventDate.length(); i++) {
                JSONObject object = eventDate.getJSONObject(i);
                String date_ = object.keys().next();
                if (!date_.equals(date)) {
                    yearData.put(object);
                }
            }

            // Keep the other months of the year
            JSONObject finalData = jsonObject.optJSONObject(year);
            if (finalData == null) {
                finalData = new JSONObject();
            }
            finalData.put(mon, yearData);
            jsonObject.put(year, finalData);
            systemPreference.saveData("events", jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        LinearLayoutCompat layoutCompat = findViewById(R.id.main_layout);
        Snackbar.make(layoutCompat, "Successfully removed the Event", Snackbar.LENGTH_LONG).show();
        changeMonth(0, false);
    }

    private void scheduleNotification(Notification notification, long delay) {
        Intent notificationIntent = new Intent(this, MyReceiver.class);
        // The extra keys come from MonthGenerator's static fields, and MyReceiver reads them back
        // through the same fields.
        // Each reminder gets its own request code and notification id, so a later one replaces
        // neither the earlier alarm nor its notification.
        int id = (int) System.currentTimeMillis();
        notificationIntent.putExtra(MonthGenerator.NOTIFICATIONID, id);
        notificationIntent.putExtra(MonthGenerator.NOTIFICATION, notification);
        // The request code is the id, so each reminder has its own PendingIntent;
        // FLAG_UPDATE_CURRENT only takes effect if a request code repeats.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The value passed in is an absolute RTC time in milliseconds, and RTC_WAKEUP wakes the
        // device when it is reached.
        alarmManager.set(AlarmManager.RTC_WAKEUP, delay, pendingIntent);
    }

    /**
     * Auto-cancel removes the notification when it is tapped; the channel id set here is the one
     * MyReceiver creates the channel for.
     */
    private Notification getNotification(String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MainActivity.this, MonthGenerator.default_notification_id);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.icon);
        builder.setAutoCancel(true);
        builder.setChannelId(MonthGenerator.NOTIFICATION_CHANNEL_ID);
        return builder.build();
    }

}
