// Stand-in for a Mobile Ads SDK internal: an executor paired with the codec it runs.
package app.core;

public final class ExecutorCodecPair {
    public final Executor2 executor;
    public final PlainCodec codec;

    public ExecutorCodecPair(Executor2 executor, PlainCodec codec) {
        this.executor = executor;
        this.codec = codec;
    }
}
