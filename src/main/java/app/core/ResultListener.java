/*
 * Callback contract that delivers an AdValueParcel result; its parameters are non-null by default.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ResultListener
{
    void deliverResult(AdValueParcel result);
}
