/*
 * Forwards the binding callback to an overridable hook. onServiceDisconnected is not implemented,
 * so any concrete subclass has to supply it.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A connection to a custom tabs service: once bound, it hands the service's binder to
 * {@link #onCustomTabsServiceConnected}.
 */
public abstract class BaseServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, service);
    }

    /** Called with the bound service; the base keeps nothing. */
    public void onCustomTabsServiceConnected(ComponentName name, IBinder service) {
    }
}
