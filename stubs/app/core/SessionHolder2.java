package app.core;

/**
 * Stand-in for the Mobile Ads request module: the session and the request it serves.
 */
public class SessionHolder2 {
    public SessionInfo2 session;
    public AdRequestParcel adRequest;
    public AdRequestParcel requestParcel;
    /** The request's extra arguments, and the value the request module holds for its component. */
    public android.os.Bundle arguments;
    public Object holder;
}
