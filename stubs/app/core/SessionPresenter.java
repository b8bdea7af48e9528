package app.core;

import android.os.Bundle;

/** Stand-in for the Mobile Ads SDK's presenter module of a session: the request values the session is built from. */
public final class SessionPresenter {
    public AdRequestParcel adRequest;
    public Bundle bundle;
    public ValueTriple triple;
    public UserSource extraSource;
}
