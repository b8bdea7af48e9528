// Stand-in for a Mobile Ads SDK internal: the loader of native ad images; it has no image cache,
// so no image is fetched.
package app.core;

import java.util.concurrent.Executor;

public class ImageLoader extends BitmapFactoryWrapper {
    public Object cache;
    public Executor decodeExecutor = Runnable::run;
}
