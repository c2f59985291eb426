/*
 * Lets the user switch automatic cleanup of stored SMS on or off through a checkbox dialog opened
 * from a menu item. The menu click loads the current flag from PrefManager in an AdvancedAsyncTask
 * and then opens the dialog with that flag preselected, registering this object as the button
 * callback. On a button click the dialog's checkbox state is saved in another task.
 */
package com.lanrira.secnum;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrira.android.async.AdvancedAsyncTask;
import com.lanrira.secnum.activity.BaseActivity;
import com.lanrira.secnum.gui.CheckBoxDialogs;

public class ListenerMenuAutoCleanSms implements MenuItem.OnMenuItemClickListener, MaterialDialog.SingleButtonCallback {

    private BaseActivity activity;
    private String title, prompt;
    private PrefManager prefManager;
    /**
     * Substituted into the prompt by String.format, so the number shown to the user is this
     * string.
     */
    private final String MAX_COUNT_SAVE = "5000";

    public ListenerMenuAutoCleanSms(@NonNull BaseActivity activity){
        this.activity = activity;
        prefManager = activity.prefManager;
        title = activity.getString(R.string.text5);
        prompt = String.format(activity.getString(R.string.max_sms_settings_text), MAX_COUNT_SAVE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        new AdvancedAsyncTask<Void, Boolean, Boolean>(){
            @Override
            protected void onPostExecute(Boolean isAutoClean) {
                // The loaded flag sets the checkbox's initial state, so the dialog reflects what
                // is stored.
                CheckBoxDialogs.showCheckBoxDialog(title, prompt, isAutoClean, activity, ListenerMenuAutoCleanSms.this);
            }

            @Override
            protected Boolean doInBackground(Void voids) {

                return prefManager.getAutoCleanSms();
            }

            @Override
            protected void onBackgroundError(Exception ex) {

            }
        }.execute();

        // The click counts as handled at once; the dialog opens later, when the background read
        // completes.
        return true;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogAction) {

        new AdvancedAsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void aVoid) {

                // Stores whatever the checkbox shows at the moment of the click, regardless of
                // which dialogAction fired.
                prefManager.setAutoCleanSms(dialog.isPromptCheckBoxChecked());

                return null;
            }

            @Override
            protected void onBackgroundError(Exception ex) {

            }
        }.execute();

    }
}
