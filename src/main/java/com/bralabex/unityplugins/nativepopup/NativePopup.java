/*
 * Shows Android alert dialogs with one, two or three buttons, and short toasts, on the activity
 * that UnityPlayer currently holds. All dialogs share one static click listener, which reports the
 * pressed button to Unity as a string code sent to a fixed game object and method.
 */
package com.bralabex.unityplugins.nativepopup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class NativePopup {

    private static final String UNITY_ALERT_CALLBACK = "OnNativeAlertCallback";
    private static final String UNITY_ALERT_GAMEOBJECT = "MobileNativeAlert";

    /**
     * Maps the pressed button to a code: positive sends "0", negative "1", neutral "2", and any
     * other id sends nothing. For example, tapping Button2Text in a two-button alert sends "1".
     */
    private static DialogInterface.OnClickListener buttonClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
            switch (id) {
                case DialogInterface.BUTTON_POSITIVE:
                    UnityPlayer.UnitySendMessage(UNITY_ALERT_GAMEOBJECT, UNITY_ALERT_CALLBACK, "0");
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    UnityPlayer.UnitySendMessage(UNITY_ALERT_GAMEOBJECT, UNITY_ALERT_CALLBACK, "1");
                    break;

                case DialogInterface.BUTTON_NEUTRAL:
                    UnityPlayer.UnitySendMessage(UNITY_ALERT_GAMEOBJECT, UNITY_ALERT_CALLBACK, "2");
                    break;
            }
        }
    };

    public static void ShowThreeButtonsAlert(String Title, String Message, String Button1Text, String Button2Text, String Button3Text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setTitle(Title);
        builder.setMessage(Message);

        // Button1 becomes positive, Button2 negative and Button3 neutral. Android decides where
        // each is drawn, so screen order may differ from argument order.
        builder.setPositiveButton(Button1Text, buttonClickListener);
        builder.setNegativeButton(Button2Text, buttonClickListener);
        builder.setNeutralButton(Button3Text, buttonClickListener);

        // Without this, the back key or an outside tap could close the dialog without any code
        // reaching Unity.
        builder.setCancelable(false);

        builder.show();
    }

    public static void ShowTwoButtonsAlert(String Title, String Message, String Button1Text, String Button2Text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setTitle(Title);
        builder.setMessage(Message);

        builder.setPositiveButton(Button1Text, buttonClickListener);
        builder.setNegativeButton(Button2Text, buttonClickListener);

        builder.setCancelable(false);

        builder.show();
    }

    public static void ShowOneButtonAlert(String Title, String Message, String Button1Text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setTitle(Title);
        builder.setMessage(Message);

        builder.setPositiveButton(Button1Text, buttonClickListener);

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * A toast has no buttons and sends nothing back to Unity.
     */
    public static void ShowToast(String Message) {
        Toast.makeText(UnityPlayer.currentActivity, Message, Toast.LENGTH_SHORT).show();
    }
}
