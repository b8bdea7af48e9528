/** Stand-in for a Mobile Ads SDK internal: the graph module of one ad request (its ad and request specs). */
package app.core;

public class RequestModule {
    public final Object adSpec;
    public final Object requestSpec;
    public final Object extras;

    public RequestModule() {
        this(null, null, null);
    }

    public RequestModule(Object adSpec, Object requestSpec, Object extras) {
        this.adSpec = adSpec;
        this.requestSpec = requestSpec;
        this.extras = extras;
    }
}
