/*
 * Exercises the settings screen and what it links to: opening it from the main screen, switching
 * language and theme through stored preferences, the store, developer-page and share intents, the
 * New Year page and the generated view bindings. Language checks compare each labelled view with
 * the string resource whose name is built from NAMES plus a suffix. Started activities are not
 * launched; each test reads the next started intent from the shadow and builds the target activity
 * itself where it needs one.
 */
package com.daltato.calendar_sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.daltato.calendar_sl.databinding.ActivityMainBinding;
import com.daltato.calendar_sl.databinding.ActivityNewYearBinding;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    /**
     * Reads the next intent the activity started, consuming it from the shadow's queue, and checks
     * only its target class.
     */
    private static void assertOpened(Activity from, Class<?> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static int icon(SettingActivity settings) {
        return shadowOf(((ImageView) settings.findViewById(R.id.theme)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Paired by index with NAMES, so the two arrays must keep the same length and order.
     */
    private static final int[] TEXTS = {R.id.header, R.id.the_des, R.id.language_des, R.id.new_year_text,
            R.id.version_text, R.id.rate_text, R.id.view_text, R.id.share_app_text, R.id.about, R.id.about_text};
    private static final String[] NAMES = {"setting", "change_theme", "change_language", "ney_year_item",
            "app_version", "rate_app", "more_app", "share_app", "about_app", "about_text"};

    private static void assertTexts(SettingActivity settings, String suffix) {
        for (int i = 0; i < TEXTS.length; i++) {
            // The suffix _eng selects the English strings and an empty suffix the default ones; a
            // missing name resolves to 0 and fails at getString.
            int id = settings.getResources().getIdentifier(NAMES[i] + suffix, "string", settings.getPackageName());
            assertEquals(settings.getString(id), text(settings, TEXTS[i]));
        }
    }

    @Test
    public void settingsFlipLanguageAndThemeAndShowTheVersion() {
        // Kept as a controller so the main screen can later be cycled through its lifecycle.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        tap(mainScreen.get().findViewById(R.id.setting));
        assertOpened(mainScreen.get(), SettingActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.1.11", text(settings, R.id.version));
        assertTexts(settings, "");
        assertEquals("Eng", text(settings, R.id.language));

        // The language button saves the other code, relabels the settings screen in place and then
        // offers the first language.
        tap(settings.findViewById(R.id.change_language));
        assertEquals("eng", prefs().getData("language"));
        assertTexts(settings, "_eng");
        assertEquals("Sin", text(settings, R.id.language));
        // Stopping and restarting, without recreating, is enough for the main screen to show
        // English weekday and tab labels.
        mainScreen.pause().stop().restart().start().resume();
        assertEquals("Mon", text(mainScreen.get(), R.id.mon));
        assertEquals("My Events", text(mainScreen.get(), R.id.event));
        tap(settings.findViewById(R.id.change_language));
        assertEquals("sin", prefs().getData("language"));
        assertTexts(settings, "");

        // The icon shows the mode a tap would switch to: the dark icon while light, the light icon
        // once dark_status is true and night mode is forced on.
        assertEquals(R.drawable.ic_dark_mode, icon(settings));
        tap(settings.findViewById(R.id.change_theme));
        assertEquals("true", prefs().getData("dark_status"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(R.drawable.ic_light_mode, icon(settings));
        tap(settings.findViewById(R.id.change_theme));
        assertEquals("false", prefs().getData("dark_status"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(R.drawable.ic_dark_mode, icon(settings));

        tap(settings.findViewById(R.id.back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void linksOpenTheStoreTheDeveloperPageAndAShareChooser() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With activity checking on, startActivity fails when nothing handles the intent, so the
        // store link falls back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(settings.findViewById(R.id.rate_app));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        // Registering an activity with a market-scheme VIEW filter lets the same tap start the
        // store intent for this package.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(store, market);
        tap(settings.findViewById(R.id.rate_app));
        assertEquals("market://details?id=com.daltato.calendar_sl",
                shadowOf(settings).getNextStartedActivity().getDataString());

        // Checking is turned off so the web-page and chooser intents are recorded without a
        // handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        tap(settings.findViewById(R.id.view_app));
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        // Share wraps a SEND intent, carrying the app's store page link, in a chooser.
        tap(settings.findViewById(R.id.share));
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.daltato.calendar_sl",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newYearOpensFromTheAprilBannerAndSettingsAndGoesBack() {
        MainActivity main = main();
        // April, because the main screen shows the New Year banner only then.
        goTo(main, 2027, Calendar.APRIL);
        tap(main.findViewById(R.id.new_year));
        assertOpened(main, NewYearActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.new_year));
        assertOpened(settings, NewYearActivity.class);

        NewYearActivity newYear = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        assertEquals(newYear.getString(R.string.ney_year_item), text(newYear, R.id.header));
        assertTrue(shows(newYear.getWindow().getDecorView(), newYear.getString(R.string.title_01)));
        assertTrue(shows(newYear.getWindow().getDecorView(), newYear.getString(R.string.event_mis)));
        tap(newYear.findViewById(R.id.back));
        assertTrue(newYear.isFinishing());
    }

    @Test
    public void bindingsInflateTheRealLayouts() throws Exception {
        Activity host = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        LayoutInflater inflater = host.getLayoutInflater();
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // Each generated view field of the binding must have been filled from the layout.
        for (Field field : ActivityMainBinding.class.getFields()) {
            assertNotNull(field.getName(), field.get(main));
        }
        assertSame(main.getRoot(), main.mainLayout);

        FrameLayout parent = new FrameLayout(host);
        // Inflating with attach set to true adds the root to the parent, as its first child here.
        ActivityNewYearBinding newYear = ActivityNewYearBinding.inflate(inflater, parent, true);
        assertSame(newYear.getRoot(), parent.getChildAt(0));
        assertNotNull(newYear.back);
        assertEquals(host.getString(R.string.ney_year_item), newYear.header.getText().toString());
    }
}
