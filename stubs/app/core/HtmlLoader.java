package app.core;

import java.util.concurrent.Executor;

// Stand-in for a Mobile Ads SDK internal: loads an ad's HTML into a web view on its executor; no HTML is loaded.
public final class HtmlLoader {
    public final Executor executor;

    public HtmlLoader(Executor executor) {
        this.executor = executor;
    }
}
