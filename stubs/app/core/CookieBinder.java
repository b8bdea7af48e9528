package app.core;

import android.os.IBinder;

// Stand-in for a Mobile Ads SDK internal: ad manager view options carrying a listener binder.
public class CookieBinder {
    public IBinder binder;
}
