/*
 * Shows a list of countries in a dialog, optionally sorted by their localized names, and reports
 * the tapped country with its flag drawable id to a listener. The constructors order the caller's
 * list in place, onCreate builds the layout and adapter over that same list, and selectPreselected
 * then scrolls to the preselected code. selectPreselected must run after setAdapter, because it
 * reads entries through the ListView. On a tap the dialog hides itself before notifying the
 * listener.
 */
package com.lanrira.country;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;

import com.lanrira.secnum.R;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryPickerDialog extends AppCompatDialog {

    private CountrySelectedListener listener;
    private String preselectedCode;
    private boolean showDialCode;

    private ListView listView;
    private List<Country> countries;

    public CountryPickerDialog(Context context, CountrySelectedListener listener, @Nullable String preselectedCode, boolean showDialCode, List<Country> countries) {
        super(context);
        this.listener = listener;
        this.preselectedCode = preselectedCode;
        this.showDialCode = showDialCode;
        this.countries = countries;
        // Collections.sort reorders the caller's list in place, so the caller sees the new order
        // too; a null list or one with a single entry is left untouched.
        if (this.countries != null && this.countries.size() > 1) {
            Collections.sort(this.countries, new Comparator<Country>() {
                public int compare(Country lhs, Country rhs) {
                    return compareCountries(lhs, rhs);
                }

                int compareCountries(Country lhs, Country rhs) {
                    // Sorts by display name, not ISO code: under English, "DE" (Germany) comes
                    // before "CH" (Switzerland), although CH precedes DE by code.
                    Locale country = getContext().getResources().getConfiguration().locale;
                    Collator collator = Collator.getInstance(country);
                    // At PRIMARY strength case and accents are ignored, so "Åland"
                    // sorts among the names starting with "A".
                    collator.setStrength(Collator.PRIMARY);
                    return collator.compare(new Locale(country.getLanguage(), lhs.getIsoCode()).getDisplayCountry(), new Locale(country.getLanguage(), rhs.getIsoCode()).getDisplayCountry());
                }
            });
        }

    }

    /**
     * Behaves like the other constructor, except that when sortCountries is false the list keeps
     * the caller's order.
     */
    public CountryPickerDialog(Context context, CountrySelectedListener listener, @Nullable String preselectedCode, boolean showDialCode, List<Country> countries, boolean sortCountries) {
        super(context);
        this.listener = listener;
        this.preselectedCode = preselectedCode;
        this.showDialCode = showDialCode;
        this.countries = countries;

        if (sortCountries && this.countries != null && this.countries.size() > 1) {
            Collections.sort(this.countries, new Comparator<Country>() {
                public int compare(Country lhs, Country rhs) {
                    return compareCountries(lhs, rhs);
                }

                int compareCountries(Country lhs, Country rhs) {
                    Locale country = getContext().getResources().getConfiguration().locale;
                    Collator collator = Collator.getInstance(country);
                    collator.setStrength(Collator.PRIMARY);
                    return collator.compare(new Locale(country.getLanguage(), lhs.getIsoCode()).getDisplayCountry(), new Locale(country.getLanguage(), rhs.getIsoCode()).getDisplayCountry());
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Switch to country picker
        setContentView(R.layout.country_picker);

        // Set elevation
        ViewCompat.setElevation(getWindow().getDecorView(), 3);

        listView = findViewById(R.id.country_picker_listview);

        Log.d("myApp", "[CountryPickerDialogLocalImage]---onCreate");

        // Adapter for the country list
        CountryAdapter countryAdapter = new CountryAdapter(getContext(), countries, showDialCode);

        listView.setAdapter(countryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // hide() keeps the dialog and its views alive, unlike dismiss(), so the same
                // instance can be shown again.
                hide();
                // Indexing the dialog's own list matches the adapter's rows because both hold the
                // same list object.
                Country country = countries.get(position);
                // Resolves the flag with the same "_flag" naming the adapter uses; the id is 0
                // when no mipmap of that name exists.
                listener.onCountrySelected(country, FlagResources.getFlagResourceId(CountryPickerDialog.this.getContext(), country.getIsoCode().toLowerCase(Locale.ENGLISH) + "_flag"));
            }
        });

        selectPreselected();
    }

    private void selectPreselected() {
        // With a null code the list stays at its first row.
        if (preselectedCode != null) {
            for (int i = 0; i < listView.getCount(); i++) {
                Country country = (Country) listView.getItemAtPosition(i);
                // Both sides are lowercased, so "de" matches "DE"; the loop does not stop on a
                // match, so with duplicate codes the last one is selected.
                if (country.getIsoCode().toLowerCase().equals(preselectedCode.toLowerCase())) {
                    listView.setSelection(i);
                }
            }
        }
    }

}
