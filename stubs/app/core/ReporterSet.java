// Stand-in for a Mobile Ads SDK internal: the screen and event reporters of a composed ad loader, each
// with its executor (the loader's reporter listeners).
package app.core;

import java.util.Set;

public final class ReporterSet extends ListenerRegistry5 {
    public ReporterSet(Set reporters) {
        super(reporters);
    }
}
