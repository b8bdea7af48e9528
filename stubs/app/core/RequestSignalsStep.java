/** Stand-in for the Mobile Ads SDK's step that collects a request's signals; none are collected here, so the step gives an empty signal set. */
package app.core;

import org.json.JSONObject;

public class RequestSignalsStep implements ThrowingFunction {
    public final NonagonRequestParcel request;

    public RequestSignalsStep(NonagonRequestParcel request) {
        this.request = request;
    }

    @Override
    public CallbackFuture apply(Object input) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setValue(new JSONObject());
        return future;
    }
}
