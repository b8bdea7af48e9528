// Stand-in for a Play services internal: supplies the flag values read from its source; with no
// flags delivered, every value is off.
package app.core;

public final class JsonSupplierImpl implements Supplier<JsonValue> {
    public final JsonSource source;

    public JsonSupplierImpl(JsonSource source) {
        this.source = source;
    }

    @Override
    public JsonValue get() {
        return new JsonValue() {
            @Override
            public long value() {
                return 0L;
            }

            @Override
            public long getValue() {
                return 0L;
            }

            @Override
            public Object javaSerien() {
                return Boolean.FALSE;
            }

            @Override
            public Object toJson() {
                return Boolean.FALSE;
            }

            @Override
            public Object build() {
                return Boolean.FALSE;
            }

            @Override
            public Object get() {
                return Boolean.FALSE;
            }

            @Override
            public Object toValue() {
                return Boolean.FALSE;
            }

            @Override
            public long getVersionCode() {
                return 0L;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public long numericValue() {
                return 0L;
            }

            @Override
            public long getVideoWidth() {
                return 0L;
            }
        };
    }
}
