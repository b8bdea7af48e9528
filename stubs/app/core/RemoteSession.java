package app.core;

/** Stand-in for the Mobile Ads SDK's remote session of a service callback: its id and token. */
public final class RemoteSession {
    public String sessionId;
    public String sessionToken;
}
