/*
 * Wraps a zact and a ResolveAccountResponse so the static zact.zad call on that pair can be handed
 * to any executor or handler and run later as a Runnable.
 */
package app.core;

import com.google.android.gms.common.api.internal.zact;

public final class DeferredCallback3
    implements Runnable
{

    public final zact service;
    public final ResolveAccountResponse result;

    public final void run()
    {
        zact.zad(service, result);
    }

    public DeferredCallback3(zact zact, ResolveAccountResponse resolveaccountresponse)
    {
        service = zact;
        result = resolveaccountresponse;
    }
}
