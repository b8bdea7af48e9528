package app.core;

/** Stand-in for a Mobile Ads SDK internal source of a session key, as StubSource implements it. */
public interface SessionSource {
    KeyProto getSession();

    boolean isReady();

    int getCount();
}
