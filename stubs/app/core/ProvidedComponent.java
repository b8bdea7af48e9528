/** Stand-in for a Mobile Ads SDK internal: a graph component, built from its source or empty. */
package app.core;

public class ProvidedComponent {
    public final ComponentSource source;

    public ProvidedComponent() {
        this(null);
    }

    public ProvidedComponent(ComponentSource source) {
        this.source = source;
    }
}
