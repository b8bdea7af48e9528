/*
 * Reports a fixed count of 15 and builds an already-completed future. The future's value is a new
 * SchemaBundleWriter only when the wrapped NullableValue holds a non-empty string, and null
 * otherwise.
 */
package app.core;

public final class AdapterInfoProvider implements ValueSource3 {
    public final NullableValue value;

    public AdapterInfoProvider(NullableValue value2) {
        this.value = value2;
    }

    @Override // app.core.ValueSource3
    public final int getCount() {
        return 15;
    }

    @Override // app.core.ValueSource3
    public final CallbackFuture buildFuture() {
        SchemaBundleWriter schemaBundleWriter;
        NullableValue ambStringValue = this.value;
        // A null holder, a null inner string and an empty string all give a null result instead of
        // an exception.
        if (ambStringValue == null || ambStringValue.value == null || ambStringValue.value.isEmpty()) {
            schemaBundleWriter = null;
        } else {
            schemaBundleWriter = new SchemaBundleWriter(this);
        }
        return Preconditions2.immediateFuture(schemaBundleWriter);
    }
}
