/*
 * Builds the settings screen, where the user toggles dark mode and switches between the base and
 * "_eng" labels, and opens the store, share and new-year pages. Both toggles read their start
 * state from the SystemPreference singleton in onCreate and keep it in the fields dark and
 * language. Each tap flips the field, saves the new value under the same key and updates the view.
 * Relabeling goes through changeLanguage, so the text view fields must be bound before its first
 * call at the end of onCreate.
 */
package com.daltato.calendar_sl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class SettingActivity extends AppCompatActivity {
    //---------------------------system preference---------------------------
    SystemPreference systemPreference;

    //----------------------------theme view------------------------------
    ImageView theme;
    /**
     * Mirrors the stored dark_status flag; the theme click handler reads it to choose the
     * direction and then flips it, so it stays in step with the saved value.
     */
    boolean dark;

    //---------------------------language view-------------------------------
    String language;

    /**
     * Labels that changeLanguage rewrites whenever the language switches.
     */
    TextView headerText, languageText, languageDes, themeDes, newYearText, version_text,
            rateAppText, moreApp, shareAppText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);


        RelativeLayout layout = findViewById(R.id.back);
        layout.setOnClickListener(view -> onBackPressed());


        theme = findViewById(R.id.theme);
        headerText = findViewById(R.id.header);
        languageText = findViewById(R.id.language);
        languageDes = findViewById(R.id.language_des);
        themeDes = findViewById(R.id.the_des);
        newYearText = findViewById(R.id.new_year_text);
        version_text = findViewById(R.id.version_text);
        rateAppText = findViewById(R.id.rate_text);
        moreApp = findViewById(R.id.view_text);
        shareAppText = findViewById(R.id.share_app_text);
        TextView version = findViewById(R.id.version);

        // Stays only if the package lookup below throws NameNotFoundException; otherwise the
        // installed versionName replaces it.
        version.setText("1.1.1");

        try {
            PackageInfo packageInfo = getApplicationContext().getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0);
            version.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        LinearLayout rate_app_view = findViewById(R.id.rate_app);
        rate_app_view.setOnClickListener(view -> openRate());

        LinearLayout app_view = findViewById(R.id.view_app);
        app_view.setOnClickListener(view -> openPage());

        LinearLayout share_view = findViewById(R.id.share);
        share_view.setOnClickListener(view -> openShare());

        LinearLayout new_year_view = findViewById(R.id.new_year);
        new_year_view.setOnClickListener(view -> {
            Intent intent = new Intent(SettingActivity.this, NewYearActivity.class);
            startActivity(intent);
        });
        // getData returns "" for a missing key, so on a first run dark is false and the screen
        // starts in light mode.
        systemPreference = SystemPreference.getInstance(getApplicationContext());
        dark = systemPreference.getData("dark_status").equals("true");
        // The icon shows the mode a tap will switch to, not the current one: in dark mode it shows
        // the light-mode icon.
        if (dark) {
            theme.setImageResource(R.drawable.ic_light_mode);
        } else {
            theme.setImageResource(R.drawable.ic_dark_mode);
        }
        LinearLayout changeTheme = findViewById(R.id.change_theme);
        changeTheme.setOnClickListener(view -> {
            if (dark) {
                theme.setImageResource(R.drawable.ic_dark_mode);
                systemPreference.saveData("dark_status", "false");
                // setDefaultNightMode applies to the whole app, and SplashActivity reapplies the
                // saved flag on the next start.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                dark = false;
            } else {
                theme.setImageResource(R.drawable.ic_light_mode);
                systemPreference.saveData("dark_status", "true");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                dark = true;
            }
        });
        // A missing key yields "", which is not "eng", so the screen then uses the base strings.
        language = systemPreference.getData("language");

        LinearLayout changeLaunage = findViewById(R.id.change_language);
        // Like the theme icon, the label names the language a tap will switch to: with "eng"
        // stored it reads "Sin".
        if (language.equals("eng")) {
            languageText.setText("Sin");
        } else {
            languageText.setText("Eng");
        }
        changeLaunage.setOnClickListener(view -> {
            // The field must change before changeLanguage(), because that method reads it to pick
            // the suffix.
            if (language.equals("eng")) {
                languageText.setText("Eng");
                systemPreference.saveData("language", "sin");
                language = "sin";
                changeLanguage();
            } else {
                languageText.setText("Sin");
                systemPreference.saveData("language", "eng");
                language = "eng";
                changeLanguage();
            }
        });
        // Labels the screen once for the stored language, before any tap.
        changeLanguage();
    }

    private void openRate() {
        // The market: scheme is handled only by an installed store app; when there is none,
        // startActivity throws ActivityNotFoundException and a toast is shown instead.
        String url = "market://details?id=" + getPackageName();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SettingActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void openShare() {
        // Sends the app's store link as plain text through a chooser, so the user picks the target
        // app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltato.calendar_sl");
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
        startActivity(shareIntent);
    }

    private void openPage() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
    }

    private void changeLanguage() {
        // "" selects the base string and "_eng" the English one, e.g. "setting" + "_eng" resolves
        // R.string.setting_eng.
        String suffix = "";
        if (language.equals("eng")) {
            suffix = "_eng";
        }
        // getIdentifier looks each string up by name at run time, so every base name is paired
        // with an "_eng" resource; with language "eng", "rate_app" + "_eng" resolves
        // R.string.rate_app_eng.
        headerText.setText(getResources().getIdentifier("setting" + suffix, "string", getPackageName()));
        themeDes.setText(getResources().getIdentifier("change_theme" + suffix, "string", getPackageName()));
        languageDes.setText(getResources().getIdentifier("change_language" + suffix, "string", getPackageName()));
        newYearText.setText(getResources().getIdentifier("ney_year_item" + suffix, "string", getPackageName()));
        version_text.setText(getResources().getIdentifier("app_version" + suffix, "string", getPackageName()));
        rateAppText.setText(getResources().getIdentifier("rate_app" + suffix, "string", getPackageName()));
        moreApp.setText(getResources().getIdentifier("more_app" + suffix, "string", getPackageName()));
        shareAppText.setText(getResources().getIdentifier("share_app" + suffix, "string", getPackageName()));
        // The two about views are looked up on each call rather than kept as fields.
        TextView about = findViewById(R.id.about);
        about.setText(getResources().getIdentifier("about_app" + suffix, "string", getPackageName()));
        TextView aboutText = findViewById(R.id.about_text);
        aboutText.setText(getResources().getIdentifier("about_text" + suffix, "string", getPackageName()));
    }
}
