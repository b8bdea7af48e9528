/*
 * Empty holder class whose parameters are non-null by default under JSR-305.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class PackageDefaults {
}
