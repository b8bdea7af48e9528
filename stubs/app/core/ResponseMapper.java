/** Stand-in for a Mobile Ads SDK internal: maps a signals service response to the value its callback gets (here, unchanged). */
package app.core;

public class ResponseMapper implements ThrowingFunction {
    public final SignalsService service;

    public ResponseMapper(SignalsService service) {
        this.service = service;
    }

    @Override
    public CallbackFuture apply(Object input) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setValue(input);
        return future;
    }
}
