package app.core;

import java.util.Set;

// Stand-in for a Mobile Ads SDK internal: the extensions (task bindings) a service bundle carries.
public final class ExtensionSet {
    public final Set extensions;

    public ExtensionSet(Set extensions) {
        this.extensions = extensions;
    }
}
