/*
 * An AppCompat activity that creates its PrefManager in onCreate and gives each of the two
 * auto-clean items in its options menu a listener built with this activity.
 */
package com.lanrira.secnum.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrira.secnum.ListenerMenuAutoCleanCalls;
import com.lanrira.secnum.ListenerMenuAutoCleanSms;
import com.lanrira.secnum.PrefManager;
import com.lanrira.secnum.R;

/**
 * The launcher. Its options menu opens the auto-clean settings for calls and SMS.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Public so that code holding the activity can reach it; it stays null until onCreate has run.
     */
    public PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.base_menu, menu);
        menu.findItem(R.id.menu_auto_clean_calls).setOnMenuItemClickListener(new ListenerMenuAutoCleanCalls(this));
        menu.findItem(R.id.menu_auto_clean_sms).setOnMenuItemClickListener(new ListenerMenuAutoCleanSms(this));
        // Returning true lets the menu be shown.
        return true;
    }
}
