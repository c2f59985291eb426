/*
 * Receives the country tapped in the picker together with its flag drawable id.
 */
package com.lanrira.country;

public interface CountrySelectedListener {
    void onCountrySelected(Country country, int flagResId);
}
