package com.lanrira.secnum.gui;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

public class CheckBoxDialogs {

    /**
     * Shows a dialog with the title and a checkbox labelled prompt; OK hands the dialog to callback,
     * which reads the checkbox through isPromptCheckBoxChecked().
     */
    public static void showCheckBoxDialog(String title, String prompt, boolean checked, Activity activity, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(activity)
                .title(title)
                .checkBoxPrompt(prompt, checked, null)
                .positiveText(android.R.string.ok)
                .onPositive(callback)
                .show();
    }
}
