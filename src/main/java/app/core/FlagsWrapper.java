package app.core;

/**
 * Read-only accessors over an {@link AdRequestInfo2}.
 */
public class FlagsWrapper {

    public final AdRequestInfo2 state;

    public FlagsWrapper(AdRequestInfo2 state) {
        this.state = state;
    }

    /**
     * @return always {@code false}.
     */
    public boolean isReadOnly() {
        return false;
    }

    public AdSettings getSettings() {
        return state.settings;
    }

    /**
     * @return {@code true} if the wrapped state is active.
     */
    public boolean isActive() {
        return state.active;
    }

    /**
     * @return always an empty string.
     */
    public String getText() {
        return "";
    }

    /**
     * @return {@code true} if the wrapped state is implementing.
     */
    public boolean isImplementing() {
        return state.implementing;
    }

    /**
     * @return {@code true} if transient.
     */
    public boolean isTransient() {
        return state.transientFlag;
    }
}
