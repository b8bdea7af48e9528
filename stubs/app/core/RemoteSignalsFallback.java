// Stand-in for a Mobile Ads SDK internal: what the ads signal function answers when the remote
// signals service is unavailable (or forced local). No signals are collected locally here: the
// answer is no signals.
package app.core;

public final class RemoteSignalsFallback implements Function<Object, Object> {
    public static final RemoteSignalsFallback INSTANCE = new RemoteSignalsFallback();

    private RemoteSignalsFallback() {
    }

    @Override
    public Object apply(Object failure) {
        return null;
    }
}
