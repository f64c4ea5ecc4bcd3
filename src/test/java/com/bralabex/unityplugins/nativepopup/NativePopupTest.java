/*
 * Checks NativePopup's alerts and toast under Robolectric, with a new activity set on UnityPlayer
 * before each test. Each alert check reads the latest dialog's text and labels, clicks one button,
 * and compares the reply that the UnityPlayer stub recorded.
 */
package com.bralabex.unityplugins.nativepopup;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NativePopupTest {
    @Before
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Expects title "T", message "M" and the given labels, in positive, negative, neutral order,
     * then clicks slot and expects reply in the recorded callback.
     */
    private static void assertReply(int slot, String reply, String... buttons) {
        AlertDialog dialog = getLatestAlertDialog();
        assertEquals("T", shadowOf(dialog).getTitle());
        assertEquals("M", shadowOf(dialog).getMessage());
        for (int i = 0; i < 3; i++) { // positive -1, negative -2, neutral -3
            // Slots past buttons.length must have empty text. For buttons ("A", "B"), i = 2 checks
            // that BUTTON_NEUTRAL shows "".
            assertEquals(i < buttons.length ? buttons[i] : "", dialog.getButton(BUTTON_POSITIVE - i).getText());
        }
        dialog.getButton(slot).performClick();
        // Drains the main looper so work queued by the click has run before lastMessage is read.
        shadowOf(Looper.getMainLooper()).idle();
        // lastMessage is static and keeps the previous reply, so the click must come before this
        // check.
        assertEquals("MobileNativeAlert.OnNativeAlertCallback(" + reply + ")", UnityPlayer.lastMessage);
    }

    @Test
    public void alertsReplyBySlot() {
        NativePopup.ShowThreeButtonsAlert("T", "M", "A", "B", "C");
        // Replies follow the slot: neutral "2", negative "1", positive "0". Each alert is checked
        // before the next is shown, because only the latest dialog can be read.
        assertReply(BUTTON_NEUTRAL, "2", "A", "B", "C");
        NativePopup.ShowTwoButtonsAlert("T", "M", "A", "B");
        assertReply(BUTTON_NEGATIVE, "1", "A", "B");
        NativePopup.ShowOneButtonAlert("T", "M", "A");
        assertReply(BUTTON_POSITIVE, "0", "A");
    }

    @Test
    public void backPressLeavesAlertShowing() {
        NativePopup.ShowOneButtonAlert("T", "M", "A");
        // The alert must still be showing after a back press.
        getLatestAlertDialog().onBackPressed();
        assertTrue(getLatestAlertDialog().isShowing());
    }

    @Test
    public void toastShowsMessageBriefly() {
        NativePopup.ShowToast("M");
        assertEquals("M", ShadowToast.getTextOfLatestToast());
        // The toast must use Toast.LENGTH_SHORT.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
