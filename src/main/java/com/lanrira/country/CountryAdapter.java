/*
 * Backs a country ListView: each row shows the country's name in the device language, optionally
 * followed by its dialing code, plus a flag icon found by resource name. Rows are recycled through
 * a ViewHolder stored as the row's tag, so findViewById runs only when a row is first inflated.
 */
package com.lanrira.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrira.secnum.R;

import java.util.List;
import java.util.Locale;

public class CountryAdapter extends BaseAdapter {

    private static final String TAG = "CountryAdapter";
    private final Context context;
    private LayoutInflater inflater;

    /**
     * Held by reference rather than copied, so the order the dialog applies in its constructor is
     * the order rows appear.
     */
    private List<Country> countries;
    private boolean showDialCode;


    public CountryAdapter(Context context, List<Country> countries, boolean showDialCode) {
        this.context = context;
        this.countries = countries;
        this.showDialCode = showDialCode;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the dialog's click handler works from the position instead.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row;
        final Country country = countries.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            // attachToRoot is false so that the ListView, not the inflater, adds the row to the
            // parent.
            row = this.inflater.inflate(R.layout.m_item_country, parent, false);
            holder.setIconView(row.findViewById(R.id.icon));
            holder.setNameView(row.findViewById(R.id.name));

            row.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            row = convertView;
        }

        // Pairs the device language with the ISO code as region; for example, language "en" with
        // code "DE" makes getDisplayCountry return "Germany".
        final Locale locale = new Locale(context.getResources().getConfiguration().locale.getLanguage(), country.getIsoCode());

        // With showDialCode set and dialing code "49", the text becomes "Germany (+49)"; the code
        // is inserted as stored, so a stored "+49" would show as "(++49)".
        holder.getNameView().setText(locale.getDisplayCountry() + (showDialCode ? " (+" + country.getDialingCode() + ")" : ""));

        // Lowercasing with Locale.ENGLISH keeps names stable on any device, e.g. "IN" gives
        // "in_flag" even under Turkish, where default lowercasing yields a dotless ı.
        String drawableName = country.getIsoCode().toLowerCase(Locale.ENGLISH) + "_flag";
        holder.getIconView().setImageResource(FlagResources.getFlagResourceId(context, drawableName));
        return row;
    }

    /**
     * Caches the icon and name views found at inflation; getView reads it back from the recycled
     * row's tag.
     */
    public static class ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public ImageView getIconView() {
            return iconView;
        }

        public void setIconView(ImageView iconView) {
            this.iconView = iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }
    }
}
