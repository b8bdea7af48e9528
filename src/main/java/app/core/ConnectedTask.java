/*
 * A ZabfTask that, when executed, hands the stored client and account response to zaaw.zar; the
 * manager is passed only to the superclass.
 */
package app.core;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;

/**
 * Passes the stored response to {@code zaaw.zar}.
 */
public final class ConnectedTask extends ZabfTask {

    public final ResolveAccountResponse listener;
    public final zaaw client;

    public ConnectedTask(zabf manager, zaaw client, ResolveAccountResponse listener) {
        super(manager);
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        zaaw.zar(client, listener);
    }
}
