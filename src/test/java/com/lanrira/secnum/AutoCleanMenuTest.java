/*
 * Drives each auto-clean item of BaseActivity's options menu: the dialog must show the stored
 * flag, and unchecking the box and confirming must store false for that item only.
 */
package com.lanrira.secnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrira.secnum.activity.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class AutoCleanMenuTest {

    private BaseActivity activity;
    private PrefManager prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        prefs = activity.prefManager;
        // Both flags start true, so each dialog's box must open checked and any change to the
        // other flag would be seen.
        prefs.setAutoCleanCalls(true);
        prefs.setAutoCleanSms(true);
    }

    @Test
    public void callsItemShowsStoredFlagAndStoresUncheckedBox() throws Exception {
        uncheckAndConfirm(R.id.menu_auto_clean_calls, "calls");

        // Runs the main looper until the calls flag reads false, then checks that the SMS flag was
        // left alone.
        AppRunner.idleUntil(() -> !prefs.getAutoCleanCalls());
        assertTrue(prefs.getAutoCleanSms());
    }

    @Test
    public void smsItemShowsStoredFlagAndStoresUncheckedBox() throws Exception {
        uncheckAndConfirm(R.id.menu_auto_clean_sms, "SMS");

        AppRunner.idleUntil(() -> !prefs.getAutoCleanSms());
        assertTrue(prefs.getAutoCleanCalls());
    }

    private void uncheckAndConfirm(int itemId, String subject) throws Exception {
        Menu menu = AppRunner.openOptionsMenu(activity);
        // performIdentifierAction runs the item's click listener and returns true when the item is
        // handled; the dialog is only awaited after that, while the looper runs.
        assertTrue(menu.performIdentifierAction(itemId, 0));
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();

        assertEquals("Auto-clean", dialog.getTitleView().getText().toString());
        CheckBox box = (CheckBox) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_promptCheckbox);
        String prompt = box.getText().toString();
        // The prompt must name the subject and contain 5000; passing the prompt as the assertion
        // message shows the whole text on failure.
        assertTrue(prompt, prompt.contains(subject) && prompt.contains("5000"));
        assertTrue(box.isChecked());

        box.performClick();
        assertFalse(dialog.isPromptCheckBoxChecked());
        // Pressing OK hands the dialog, whose box now reads unchecked, to the item's callback.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }
}
