// Stand-in for a Mobile Ads SDK internal: the call that creates a remote ad manager. There is no
// ads module here, so it creates none.
package app.core;

import android.content.Context;

public final class AdManagerCall extends RemoteAdCall {
    public AdManagerCall(Context context, AuthService adapterCreator) {
    }

    @Override
    public Object fallback() {
        return null;
    }

    @Override
    public Object callLocal() {
        return null;
    }

    @Override
    public Object callRemote(RemoteCreatorImpl creator) {
        return null;
    }
}
