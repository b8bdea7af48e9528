/*
 * On success, registers the stored callback on the resulting AdAsset under the stored event name;
 * failures are ignored.
 */
package app.core;

public final class JsCallbackConsumer implements ResultListener2 {

    public final String eventName;
    public final ResultCallback6 callback;

    public JsCallbackConsumer(String eventName, ResultCallback6 callback) {
        this.eventName = eventName;
        this.callback = callback;
    }

    /**
     * A result that is not an AdAsset makes the cast throw ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((AdAsset) obj).addCallback(this.eventName, this.callback);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
