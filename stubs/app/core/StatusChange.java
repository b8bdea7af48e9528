package app.core;

import android.os.IBinder;

/**
 * Stand-in for the Mobile Ads SDK's reward item binder handed to reward listeners: its type and
 * amount, served in process (it has no binder of its own).
 */
public final class StatusChange implements BinderInterface, IdentityService {
    public final String type;
    public final int amount;

    public StatusChange(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String getIdentifier() {
        return type;
    }

    @Override
    public int getVersion() {
        return amount;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
