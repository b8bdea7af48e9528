/*
 * Pairs a ConnectionResult, which the constructor rejects if null, with an integer error code.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionFailure {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
