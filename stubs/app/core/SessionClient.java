package app.core;

/** Stand-in for the Firebase session client of the app component: registering it starts nothing. */
public final class SessionClient {
    public void register() {
    }
}
