package app.core;

// Stand-in for a Mobile Ads SDK internal: turns a loaded HTML ad into its result; the loaded future is passed on.
public final class HtmlResultHandler implements ThrowingFunction {
    public final CallbackFuture loaded;

    public HtmlResultHandler(CallbackFuture loaded) {
        this.loaded = loaded;
    }

    @Override
    public CallbackFuture apply(Object webView) {
        return loaded;
    }
}
