// Stand-in for a Mobile Ads SDK internal: the provider of request ids.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class RequestIdFactory implements Provider2 {
    public static final RequestIdFactory INSTANCE = new RequestIdFactory();

    @Override
    public Object get() {
        return null;
    }
}
