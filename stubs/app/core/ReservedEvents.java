/** Stand-in for the analytics SDK's reserved event names, which apps may not log themselves. */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReservedEvents {
    public static final Set<String> NAMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set",
            "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire")));

    private ReservedEvents() {
    }
}
