package com.lanrira.secnum;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.lanrira.secnum.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The start: Robolectric creates MyApplication from the manifest and the launcher activity, the
 * options menu is opened, and what the screen holds is printed.
 */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTitleAndAutoCleanMenu() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Menu menu = AppRunner.openOptionsMenu(activity);

        System.out.println("Screen: " + activity.getTitle());
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  menu item: " + menu.getItem(i).getTitle());
        }
        assertEquals("Secnum", activity.getTitle().toString());
        assertEquals(2, menu.size());
        assertEquals("Auto-clean calls", menu.getItem(0).getTitle().toString());
        assertEquals("Auto-clean SMS", menu.getItem(1).getTitle().toString());
    }
}
