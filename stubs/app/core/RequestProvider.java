/** Stand-in for a Mobile Ads SDK internal: provides a signals request and its context; in the ad graph it provides nothing. */
package app.core;

import android.content.Context;

public class RequestProvider implements Provider2, ClientListener, ValueProvider {
    public HttpRequestParcel request;
    public Context context;

    public RequestProvider(HttpRequestParcel request) {
        this.request = request;
    }

    public RequestProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return request;
    }
}
