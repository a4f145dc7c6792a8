/*
 * Shows the new-year screen opened from MainActivity's April banner; its back control closes it
 * just as the system Back action does.
 */
package com.daltato.calendar_sl;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class NewYearActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year);

        RelativeLayout back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());
    }
}
