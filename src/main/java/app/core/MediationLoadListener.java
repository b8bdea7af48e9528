/*
 * Callback interface whose single method receives an ErrorDetail; parameters are non-null by
 * default.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationLoadListener<MediationAdT, MediationAdCallbackT> {
    void onLoadResult(ErrorDetail errorDetail);
}
