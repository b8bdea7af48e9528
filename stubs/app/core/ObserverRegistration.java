/** Stand-in for the Open Measurement SDK's device volume observer: a content observer registered on its context. */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public class ObserverRegistration extends ContentObserver {
    public final Context context;

    public ObserverRegistration(Handler handler, Context context) {
        super(handler);
        this.context = context;
    }
}
