/*
 * Shows the splash layout and applies the saved dark-mode setting to the whole app. After a fixed
 * 800 ms delay it opens MainActivity and closes itself.
 */
package com.daltato.calendar_sl;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //----------------------------------------setting themes------------------------------------------
        SystemPreference systemPreference = SystemPreference.getInstance(getApplicationContext());
        String dark = systemPreference.getData("dark_status");

        // Only the exact string "true" selects night mode; a missing key reads as "" and gives
        // light mode.
        if (dark.equals("true")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // The wait runs on a separate thread, so the UI thread keeps drawing the splash in the
        // meantime.
        new Thread(() -> {
            //--------------------------wait 800 ms on a background thread------------------------------------
            try {
                Thread.sleep(800);

                //-------------------------redirect view-----------------------------------------------
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                SplashActivity.this.finish();

            } catch (Exception e) {
            }
        }).start();
    }
}
