package app.core;

import android.os.Bundle;

// Stand-in for a Firebase Messaging internal: whether a message carries a notification; no messages arrive in this build.
public final class MessageParser {

    /**
     * Gives false for every bundle, even one holding the notification fields that Firebase
     * Messaging would report as a notification, so every bundle is treated as a data message.
     */
    public static boolean isNotification(Bundle bundle) {
        return false;
    }
}
