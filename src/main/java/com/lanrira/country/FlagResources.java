/*
 * Looks up a mipmap id by lowercased name in the app's package, giving 0 when none matches.
 */
package com.lanrira.country;

import android.content.Context;

import java.util.Locale;

public class FlagResources {
    public static int getFlagResourceId(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName.toLowerCase(Locale.ENGLISH), "mipmap", context.getPackageName());
    }

}
