package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Carries the non-null-by-default annotation for parameters.
 */
@ParametersAreNonnullByDefault
public final class NonnullDefaults {
}
