/*
 * Runs the plugin once under Robolectric and prints what a user would see. It first gives
 * UnityPlayer.currentActivity an activity for NativePopup to show its dialogs in. It then shows a
 * three-button alert, prints its title, message and button labels, clicks the negative button,
 * drains the main looper, and shows a toast and prints its text.
 */
package com.bralabex.unityplugins.nativepopup;

import static android.content.DialogInterface.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NativePopupExample {
    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        NativePopup.ShowThreeButtonsAlert("Quit?", "Progress is saved.", "Quit", "Stay", "Settings");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println(shadowOf(d).getTitle() + "\n" + shadowOf(d).getMessage());
        // The DialogInterface constants are BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2 and
        // BUTTON_NEUTRAL -3, so counting down prints the positive, negative and neutral labels in
        // that order.
        for (int slot = BUTTON_POSITIVE; slot >= BUTTON_NEUTRAL; slot--) {
            System.out.println("[" + d.getButton(slot).getText() + "]");
        }
        d.getButton(BUTTON_NEGATIVE).performClick();
        // Runs the work the click queued on the main looper, so the stub prints its reply before
        // the toast appears.
        shadowOf(Looper.getMainLooper()).idle();
        NativePopup.ShowToast("See you soon");
        System.out.println(ShadowToast.getTextOfLatestToast());
    }
}
