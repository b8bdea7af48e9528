/*
 * Pairs a pin set with a chain checker; for_ is one shared instance holding an empty set and a
 * null checker.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

/** A certificate pinner (OkHttp-like): its pins and the chain checker; for_ pins nothing. */
public final class qw8 {
    public static final qw8 for_ = new qw8(Collections.emptySet(), null);

    public final Set do__2;
    public final CertificateChecker if__2;

    public qw8(Set pins, CertificateChecker checker) {
        this.do__2 = pins;
        this.if__2 = checker;
    }
}
