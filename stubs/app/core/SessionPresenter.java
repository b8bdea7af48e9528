package app.core;

import android.os.Bundle;

/**
 * Stand-in for the Mobile Ads SDK's presenter module of a session: the request values the session is built from.
 * The request pipelines of the other formats take the same module as their RequestState (and name its values
 * parcel, extras, valueTriple, provider).
 */
public final class SessionPresenter extends RequestState {
    public AdRequestParcel adRequest;
    public Bundle bundle;
    public ValueTriple triple;
    public UserSource extraSource;
}
