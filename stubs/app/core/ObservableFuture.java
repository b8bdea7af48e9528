package app.core;

import java.util.concurrent.Future;

// Stand-in for a Mobile Ads SDK internal: the future of an ad load that listeners can be added to.
public interface ObservableFuture<V> extends Future<V> {
}
