package app.core;

public final class NoOpBuilder implements ConfigBuilder6 {
    @Override
    public final ConfigBuilder6 setCode(int code) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setName(String name) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setRequest(RequestInfo request) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setError(Throwable error) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setEnabled(boolean enabled) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setTag(String tag) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setLabel(String label) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setConfig(AdError3 config) {
        return this;
    }

    @Override
    public final ConfigBuilder6 flush() {
        return this;
    }

    @Override
    public final ConfigBuilder6 reset() {
        return this;
    }

    @Override
    public final synchronized SessionInfo getSession() {
        return null;
    }

    @Override
    public final synchronized boolean isReady() {
        return true;
    }

    @Override
    public final synchronized boolean isClosed() {
        return false;
    }
}
