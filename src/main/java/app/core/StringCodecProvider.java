/*
 * Wraps the string from the source provider in an OdaUrlPinger when RECORD_EVENTS_ENABLE is on,
 * otherwise in a PlainCodec.
 */
package app.core;

public final class StringCodecProvider implements ClientListener {

    public final DependencyProvider source;

    public StringCodecProvider(DependencyProvider unused, DependencyProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // A new Context2 is built on each call, but only the flag-on branch uses it.
        Context2 context2 = new Context2();
        String str = (String) this.source.get();
        return ((Boolean) LeibnizFlags.RECORD_EVENTS_ENABLE.getValue()).booleanValue() ? new OdaUrlPinger(context2, str) : new PlainCodec(str);
    }
}
