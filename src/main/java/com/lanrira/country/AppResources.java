package com.lanrira.country;

import com.lanrira.secnum.R;

/**
 * The picker's layouts and views in the app's resources.
 */
public final class AppResources {

    public static final class LayoutIds {
        public static final int m_item_country = R.layout.m_item_country;
        public static final int country_picker = R.layout.country_picker;
    }

    public static final class ViewIds {
        public static final int icon = R.id.icon;
        public static final int name = R.id.name;
        public static final int country_picker_listview = R.id.country_picker_listview;
    }
}
