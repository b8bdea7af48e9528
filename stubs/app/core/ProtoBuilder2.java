/** Stand-in for a Mobile Ads SDK internal: builds a ProtoMessage4. */
package app.core;

public final class ProtoBuilder2 extends BaseBuilder2<ProtoMessage4, ProtoBuilder2> {
    public ProtoBuilder2(Placeholder6 unused) {
        super(ProtoMessage4.DEFAULT_INSTANCE);
    }
}
