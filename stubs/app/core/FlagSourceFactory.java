package app.core;

// Stand-in for an SDK internal: the compiled client flags ConfigHolder9 hands out. No flag service
// answers here, so every flag is off.
public final class FlagSourceFactory implements FlagSource {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
