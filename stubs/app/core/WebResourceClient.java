// Stand-in for a Mobile Ads SDK internal: the client of an ad web resource; the events it logs go nowhere.
package app.core;

public final class WebResourceClient {
    public final ClientContext context;

    public WebResourceClient(ClientContext context) {
        this.context = context;
    }

    public void log(NamedEngineEvent event) {
    }
}
