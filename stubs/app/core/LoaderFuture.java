// Stand-in for a Mobile Ads SDK internal: the future result of a loader task.
package app.core;

import java.util.concurrent.Future;

public interface LoaderFuture extends Future {
}
