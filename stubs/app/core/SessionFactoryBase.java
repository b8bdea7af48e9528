package app.core;

import android.os.Bundle;

// Stand-in for a Mobile Ads SDK internal: the base of a factory that starts an ad loading session.
public abstract class SessionFactoryBase {
    public abstract CallbackFuture createSession(AdRequestParcel adRequestParcel, Bundle bundle, AdRequestInfo2 request,
            AdRequest2 settings);
}
