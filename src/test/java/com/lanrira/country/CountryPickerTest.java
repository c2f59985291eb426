/*
 * Tests CountryPickerDialog under a German UI locale: the rows' labels and order, which row is
 * scrolled to for a preselected code, and what a click hands to the listener; open shows the
 * dialog and names reads every row back through the list's adapter.
 */
package com.lanrira.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrira.secnum.AppRunner;
import com.lanrira.secnum.R;
import com.lanrira.secnum.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(qualifiers = "de")
public class CountryPickerTest {

    private final Country us = new Country("US", "1", null, false, false, null);
    private final Country jp = new Country("JP", "81", null, false, false, null);
    private final Country de = new Country("DE", "49", null, false, false, null);
    private final Country at = new Country("AT", "43", null, false, false, null);
    private BaseActivity activity;
    private Country picked;
    private int pickedFlag;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void rowsAreSortedByNameInTheUiLanguageWithDialCodes() {
        ListView list = open(new CountryPickerDialog(activity, this::pick, "us", true, countries()));

        // With sorting on, the German names put Österreich between Japan and Vereinigte Staaten
        // and each label gets its dial code in parentheses; the preselected "us" is row 3, so the
        // one-row list has scrolled there.
        assertEquals(Arrays.asList("Deutschland (+49)", "Japan (+81)", "Österreich (+43)", "Vereinigte Staaten (+1)"), names(list));
        assertEquals(3, list.getFirstVisiblePosition());
    }

    @Test
    public void callerOrderStaysWhenNotSortingAndCodesAreLeftOut() {
        // Without sorting, rows keep the caller's order and carry no dial codes, and "Jp" in mixed
        // case still selects Japan at row 1.
        ListView list = open(new CountryPickerDialog(activity, this::pick, "Jp", false, countries(), false));

        assertEquals(Arrays.asList("Vereinigte Staaten", "Japan", "Deutschland", "Österreich"), names(list));
        assertEquals(1, list.getFirstVisiblePosition());
    }

    @Test
    public void clickHandsTheCountryAndItsFlagToTheListener() {
        ListView list = open(new CountryPickerDialog(activity, this::pick, null, false, countries(), false));

        // Positions follow the caller's unsorted order, so row 2 is DE with its de_flag mipmap and
        // row 1 is JP, for which the expected flag ID is 0.
        list.performItemClick(null, 2, 0);
        assertSame(de, picked);
        assertEquals(R.mipmap.de_flag, pickedFlag);

        list.performItemClick(null, 1, 0);
        assertSame(jp, picked);
        assertEquals(0, pickedFlag);
    }

    private List<Country> countries() {
        // Builds a new mutable list on each call, holding the same Country objects that assertSame
        // compares against.
        return new ArrayList<>(Arrays.asList(us, jp, de, at));
    }

    private void pick(Country country, int flagResId) {
        picked = country;
        pickedFlag = flagResId;
    }

    private static ListView open(CountryPickerDialog dialog) {
        dialog.show();
        // One row high, so that the list has to scroll to the preselected country to show it.
        ListView list = dialog.findViewById(R.id.country_picker_listview);
        list.getLayoutParams().height = 40;
        // Running the main looper lets the new height and the preselection take effect before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built through the adapter, so rows scrolled out of the one-row list are
            // read too.
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
            names.add(name.getText().toString());
        }
        return names;
    }
}
