// Stand-in for Unity's UnityPlayer; games get the real one.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
    public static String lastMessage;

    /**
     * Only records and prints the call. Unity's UnityPlayer delivers the message to the named
     * GameObject's method.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        lastMessage = gameObject + "." + methodName + "(" + message + ")";
        System.out.println(lastMessage);
    }
}
