package app.core;

/** Stand-in for the Mobile Ads SDK's source of the client state: the client is never active here. */
public final class StateSourceImpl {
    /** A client state. */
    public static final class State {
        public final boolean active;

        public State(boolean active) {
            this.active = active;
        }
    }

    public final State current = new State(false);

    public State state() {
        return current;
    }
}
