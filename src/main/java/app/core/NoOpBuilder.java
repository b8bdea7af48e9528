/*
 * A builder that ignores every setting: each setter drops its argument and returns this, so
 * chained calls still work. clear and reset change nothing, build yields null, loading is always
 * reported as allowed, and the builder always reports that it is not dirty.
 */
package app.core;

public final class NoOpBuilder implements ConfigBuilder6 {
    @Override
    public final ConfigBuilder6 setBufferSize(int code) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setName(String name) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setReader(ReaderAdapter request) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setThrowable(Throwable error) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setAllowLoad(boolean enabled) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setSignature(String tag) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setLabel(String label) {
        return this;
    }

    @Override
    public final ConfigBuilder6 setAdError(AdError3 config) {
        return this;
    }

    @Override
    public final ConfigBuilder6 clear() {
        return this;
    }

    @Override
    public final ConfigBuilder6 reset() {
        return this;
    }

    @Override
    public final synchronized ConfigResult build() {
        // No configuration is ever produced, so every caller of build receives null and must not
        // dereference the result.
        return null;
    }

    @Override
    public final synchronized boolean isAllowLoad() {
        return true;
    }

    @Override
    public final synchronized boolean isDirty() {
        return false;
    }
}
