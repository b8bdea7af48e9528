/*
 * A deprecated adapter whose constructor ignores both arguments and does nothing.
 */
package app.core;

@Deprecated
public final class LegacyAdapter extends AdapterBase {
    public LegacyAdapter(AdapterHost host, AdapterOptions options) {}
}
