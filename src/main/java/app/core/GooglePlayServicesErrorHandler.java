/*
 * Handler that, on message code 1, checks whether Google Play services are available and, if the
 * error is one the user can resolve, posts the error notification; any other code is only logged
 * as a warning.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;

@SuppressLint("HandlerLeak")
public final class GooglePlayServicesErrorHandler extends CustomHandler {
    
    public final Context appContext;
    public final GoogleApiAvailability availability;

    public GooglePlayServicesErrorHandler(GoogleApiAvailability availability, Context context) {
        // Binds to the calling thread's looper, falling back to the main looper on threads that
        // have none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            StringBuilder sb = new StringBuilder(50);
            sb.append("Don't know how to handle this message: ");
            sb.append(i);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int isGooglePlayServicesAvailable = availability.isGooglePlayServicesAvailable(this.appContext);
        if (availability.isUserResolvableError(isGooglePlayServicesAvailable)) {
            availability.showErrorNotification(this.appContext, isGooglePlayServicesAvailable);
        }
    }
    
}
