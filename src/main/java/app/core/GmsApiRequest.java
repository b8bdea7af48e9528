/*
 * Abstract Google Play services API call tied to the Common API and a given GoogleApiClient;
 * subclasses fix the Result type and supply the request itself.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zah;

public abstract class GmsApiRequest<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zah> {
    public GmsApiRequest(GoogleApiClient googleApiClient) {
        super(Common.API, googleApiClient);
    }
}
