// Stand-in for a Mobile Ads SDK internal: the fallback source of the advertising client info
// that Play services would give. No such service answers here, so it gives the empty message.
package app.core;

public final class ClientInfoDefaults implements ConfigMessageSource {
    @Override
    public ProtoMessage6 getProvider() {
        return ProtoMessage6.DEFAULT_INSTANCE;
    }
}
