/*
 * Implementors supply getCallback and getExecutor; unless overridden, getKey returns getCallback,
 * so both name the same key.
 */
package app.core;

import java.util.concurrent.Executor;

/** A preload request that names its key getCallback: the key it was made for and its executor. */
public interface TransportSchedulingConfig extends ClaimableSource {
    RequestKey getCallback();

    @Override
    Executor getExecutor();

    @Override
    default RequestKey getKey() {
        return getCallback();
    }
}
