/** Stand-in for a Mobile Ads SDK internal: the graph module of an optional dependency (here none). */
package app.core;

public class OptionalModule {
    public final Object value;

    public OptionalModule(Object value) {
        this.value = value;
    }
}
