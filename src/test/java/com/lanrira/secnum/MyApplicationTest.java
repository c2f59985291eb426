package com.lanrira.secnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = MyApplicationTest.GermanUserApplication.class)
public class MyApplicationTest {

    /**
     * The app as a user who chose German earlier finds it: the language is saved before it starts.
     * Right after the start Robolectric pushes its own configuration onto the app's resources,
     * which Android does not do, so the language they use is read as the start leaves it.
     */
    public static class GermanUserApplication extends MyApplication {
        String startLanguage;

        @Override
        protected void attachBaseContext(Context base) {
            PreferenceManager.getDefaultSharedPreferences(base).edit()
                    .putString("Locale.Helper.Selected.Language", "de").commit();
            super.attachBaseContext(base);
            startLanguage = getResources().getConfiguration().getLocales().get(0).getLanguage();
        }
    }

    @Test
    public void startAppliesLanguageAndSetsUpCrashReportsStoreAndVoip() {
        GermanUserApplication app = (GermanUserApplication) RuntimeEnvironment.getApplication();

        assertEquals("de", app.startLanguage);
        assertTrue(ACRA.isInitialised());
        assertSame(ACRA.getErrorReporter(), Thread.getDefaultUncaughtExceptionHandler());
        assertFalse(app.getBoxStore().isClosed());
        assertNotNull(app.portSipSdk);
    }
}
