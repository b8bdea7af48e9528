/** Stand-in for a Mobile Ads SDK internal: the base of an ad request pipeline: handles one request. */
package app.core;

import android.os.Bundle;

public abstract class RequestPipelineBase {
    public abstract CallbackFuture handleRequest(AdRequestParcel parcel, Bundle extras, AdRequestInfo2 requestInfo, AdRequest2 adRequest);
}
