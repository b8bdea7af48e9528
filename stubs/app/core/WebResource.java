// Stand-in for a Mobile Ads SDK internal: an ad web resource, its client and its settings.
package app.core;

import java.util.Map;

public final class WebResource {
    public final WebResourceClient client;
    public final Map settings;

    public WebResource(WebResourceClient client, Map settings) {
        this.client = client;
        this.settings = settings;
    }
}
