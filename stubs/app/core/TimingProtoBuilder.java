// Stand-in for the builder of the Mobile Ads SDK's click timing signal message.
package app.core;

public final class TimingProtoBuilder extends BaseBuilder2<TimingProto, TimingProtoBuilder> {
    public TimingProtoBuilder() {
        super(TimingProto.DEFAULT_INSTANCE);
    }

    /** Makes the message writable before a field is set. */
    public void ensureOwnership() {
        copyOnWrite();
    }
}
