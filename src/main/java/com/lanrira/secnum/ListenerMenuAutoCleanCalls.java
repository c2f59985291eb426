/*
 * Shows a checkbox dialog from a menu item for the automatic cleanup of call history, and saves
 * the checked state. A click first reads the stored setting through PrefManager in an
 * AdvancedAsyncTask, then opens the dialog with that value and this object as its button callback.
 * The button click writes the checkbox state back in a second task.
 */
package com.lanrira.secnum;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrira.android.async.AdvancedAsyncTask;
import com.lanrira.secnum.activity.BaseActivity;
import com.lanrira.secnum.gui.CheckBoxDialogs;

public class ListenerMenuAutoCleanCalls implements MenuItem.OnMenuItemClickListener, MaterialDialog.SingleButtonCallback {

    private BaseActivity activity;
    private String title, prompt;
    private PrefManager prefManager;
    /**
     * Passed as the format argument of the prompt text, so the limit shown in the dialog comes
     * from this constant.
     */
    private final String MAX_COUNT_SAVE = "5000";

    public ListenerMenuAutoCleanCalls(@NonNull BaseActivity activity){
        this.activity = activity;
        prefManager = activity.prefManager;
        title = activity.getString(R.string.text5);
        prompt = String.format(activity.getString(R.string.max_history_settings_text), MAX_COUNT_SAVE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        new AdvancedAsyncTask<Void, Boolean, Boolean>(){

            @Override
            protected void onPostExecute(Boolean isAutoClean) {

                CheckBoxDialogs.showCheckBoxDialog(title, prompt, isAutoClean, activity, ListenerMenuAutoCleanCalls.this);
            }

            @Override
            protected Boolean doInBackground(Void voids) {

                return prefManager.getAutoCleanCalls();
            }

            @Override
            protected void onBackgroundError(Exception ex) {

            }
        }.execute();

        // Returning true marks the click as handled even though the dialog appears only after the
        // task finishes.
        return true;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogAction) {

        new AdvancedAsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void aVoid) {

                // The checkbox is read when the button is pressed; dialogAction is not consulted,
                // so the same value is stored for any action that reaches this callback.
                prefManager.setAutoCleanCalls(dialog.isPromptCheckBoxChecked());

                return null;
            }

            @Override
            protected void onBackgroundError(Exception ex) {

            }
        }.execute();

    }
}
