/*
 * Collects a title and description for an event on one calendar day in a dialog and appends it to
 * a JSON tree stored under the "events" key through SystemPreference. The tree is an object keyed
 * by year, then by two-digit month, holding an array of one-key objects keyed by two-digit day,
 * each with title, des and day fields. onCreate pads the month and day before setUpForm uses them,
 * and the switch listener sets notificationStatus, which the add click reads. The host context
 * must be a MainActivity, which receives cancelDialog or successDialog with a reminder time, or 0
 * when the reminder is off.
 */
package com.daltato.calendar_sl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddEvent extends Dialog {
    private final Context context;
    private final String year;
    private final String month;
    private final String day;
    RelativeLayout timer;
    private boolean notificationStatus = false;
    /**
     * Zero-padded copies of month and day, set in onCreate and used as JSON keys and in the shown
     * date; the raw fields stay unpadded for getTime.
     */
    String editMonth;
    String editDay;
    String language;
    SystemPreference systemPreference;

    public AddEvent(Context context, String year, String month, String day, String language) {
        super(context);
        this.context = context;
        this.year = year;
        this.month = month;
        this.day = day;
        this.language = language;

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_event);
        editMonth = month;
        editDay = day;

        // Pads single digits so keys sort and match consistently, e.g. month "3" becomes "03"
        // while "11" is left as is.
        if(month.length() == 1){
            editMonth = "0"+month;
        }
        if(day.length() == 1){
            editDay = "0"+day;
        }
        // Runs after the padding because setUpForm reads editMonth and editDay for the date label
        // and the keys.
        setUpForm();

        // Notification
        timer = findViewById(R.id.timer);
        SwitchCompat switchCompat = findViewById(R.id.simpleSwitch);
        // The switch only toggles the time picker's container and the flag; the time itself is
        // read later by getTime when Add is pressed.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
            {
                // Show Timer
                timer.setVisibility(View.VISIBLE);
                notificationStatus = true;

            } else
            {
                // Hide Timer
                timer.setVisibility(View.GONE);
                notificationStatus = false;
            }
        });

    }
    private void setUpForm(){
        // An empty suffix selects the default string resources; "eng" selects the same names with
        // "_eng" appended, e.g. "cancel" becomes "cancel_eng".
        String languageString = "";
        if(language.equals("eng")){
            languageString = "_eng";
        }
        Button cancel = findViewById(R.id.no);
        Button add = findViewById(R.id.yes);

        cancel.setOnClickListener(view -> {
            ((MainActivity) context).cancelDialog();
        });
        TextView date = findViewById(R.id.date);

        if(language.equals("eng")){
            date.setText("Date - "+year+"-"+editMonth+"-"+editDay);
        }else{
            date.setText("දිනය - "+year+"-"+editMonth+"-"+editDay);
        }

        // Resources are looked up by name at run time, so each label needs both a base and an
        // "_eng" string entry.
        cancel.setText(context.getResources().getIdentifier("cancel".concat(languageString), "string", context.getPackageName()));
        add.setText(context.getResources().getIdentifier("add".concat(languageString), "string", context.getPackageName()));

        // Header
        TextView header = findViewById(R.id.header);
        header.setText(context.getResources().getIdentifier("add_event".concat(languageString), "string", context.getPackageName()));

        EditText title = findViewById(R.id.title);
        title.setHint(context.getResources().getIdentifier("title".concat(languageString), "string", context.getPackageName()));

        EditText des = findViewById(R.id.des);
        des.setHint(context.getResources().getIdentifier("des".concat(languageString), "string", context.getPackageName()));

        add.setOnClickListener(view -> {
            try{
                // Both fields must be non-empty; only the first empty one gets an error, and
                // nothing is saved.
                if(title.getText().toString().length()==0){
                    title.setError("Title is required");
                }else if(des.getText().toString().length()==0){
                    des.setError("Description is required");
                }else{
                    // Save
                    systemPreference = SystemPreference.getInstance(context);
                    String data = systemPreference.getData("events");
                    // An empty stored string starts a new tree holding just this year, month and
                    // one day entry.
                    if(data.length()==0){

                        // Create
                        JSONArray daysArray = new JSONArray();
                        JSONObject dayChild = new JSONObject();
                        dayChild.put("title", title.getText().toString());
                        dayChild.put("des", des.getText().toString());
                        dayChild.put("day", editDay);
                        JSONObject addChild = new JSONObject();
                        addChild.put(editDay, dayChild);
                        daysArray.put(addChild);

                        JSONObject monthChild = new JSONObject();
                        monthChild.put(editMonth, daysArray);
                        JSONObject yearChild = new JSONObject();
                        yearChild.put(year, monthChild);

                        // Save data
                        systemPreference.saveData("events", yearChild.toString());
                    }else{
                        JSONObject finalYearChild = new JSONObject(data);
                        // Check year is exist
                        JSONObject yearChild;
                        JSONArray daysArray;
                        // A missing year or month gets a fresh array; otherwise the existing array
                        // is appended to, so several events on one day become separate entries.
                        if(finalYearChild.isNull(year)){
                            // Add new year
                            yearChild = new JSONObject();
                            daysArray = new JSONArray();
                        }else{
                            yearChild = finalYearChild.getJSONObject(year);
                            if(yearChild.isNull(editMonth)){
                                daysArray = new JSONArray();
                            }else{
                                daysArray = yearChild.getJSONArray(editMonth);
                            }
                        }

                        JSONObject dayChild = new JSONObject();
                        dayChild.put("title", title.getText().toString());
                        dayChild.put("des", des.getText().toString());
                        dayChild.put("day", editDay);
                        JSONObject addChild = new JSONObject();
                        addChild.put(editDay, dayChild);
                        daysArray.put(addChild);
                        // Putting the month and year back is needed for new branches and harmless
                        // for existing ones, since put replaces the key with the updated object.
                        yearChild.put(editMonth, daysArray);
                        finalYearChild.put(year, yearChild);

                        // Save data
                        systemPreference.saveData("events", finalYearChild.toString());
                    }

                    // Passes the picked time in milliseconds when the reminder switch is on,
                    // otherwise 0L.
                    if(notificationStatus) {
                        ((MainActivity) context).successDialog(title.getText().toString(), des.getText().toString(), getTime());
                    }else{
                        ((MainActivity) context).successDialog(title.getText().toString(), des.getText().toString(), 0L);
                    }

                }
            }catch (JSONException exception){
                // A stored string that is not valid JSON of this shape makes the click fail with
                // an unchecked exception.
                throw new RuntimeException(exception);
            }

        });

    }

    // Get time
    private long getTime() {
        TimePicker timePicker = findViewById(R.id.timePicker);
        Calendar calendar = Calendar.getInstance();
        // Combines the picker's hour and minute with the dialog's date; Calendar months are
        // zero-based, so month "3" is set as 2, which is March.
        calendar.set(Calendar.SECOND, 10);
        calendar.set(Calendar.MINUTE, timePicker.getMinute());
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        return calendar.getTimeInMillis();
    }


}
