package app.core;

import android.content.Context;
import android.content.Intent;

// Stand-in for a Play services internal: a cloud messaging receiver that handles a broadcast intent
// (or the intent wrapped in it) and answers a result code.
public abstract class IntentResultReceiver {
    public abstract int handleIntent(Context context, Intent intent);

    public abstract int handleWrappedIntent(Context context, Intent wrappedIntent);
}
