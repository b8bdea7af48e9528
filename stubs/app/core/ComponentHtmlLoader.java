// Stand-in for a Mobile Ads SDK internal: the step that loads a native ad's HTML asset (its size,
// request and session, base URL and HTML) into a web view. No ad web view is made here, so the
// load fails.
package app.core;

public final class ComponentHtmlLoader implements ThrowingFunction<Object, CallbackFuture> {
    public ComponentHtmlLoader(HtmlLoader loader, AdSize size, AdRequestInfo2 requestInfo, SessionInfo2 sessionInfo,
            String baseUrl, String html) {
    }

    @Override
    public CallbackFuture apply(Object input) {
        return PendingFutures.immediateFailedFuture(new IllegalStateException("HTML assets are not loaded."));
    }
}
