package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

// Stand-in for the in-app update library's intent sender starter: starts an update flow's intent
// sender for a result (the arguments of Activity.startIntentSenderForResult).
public interface IntentSenderLauncher {
    void launch(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException;
}
