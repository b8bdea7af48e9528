package app.core;

/** Stand-in for the Mobile Ads SDK's holder of the client's entry point state: one entry point. */
public final class StateStore {
    public final EntryPointByImpl entryPoint = new EntryPointByImpl();

    public EntryPointByImpl get() {
        return entryPoint;
    }
}
