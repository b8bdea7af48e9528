/** Stand-in for a Mobile Ads SDK internal: the "failed to show" event with its error, passed to each full-screen listener. */
package app.core;

public class ResultConsumer4 implements ThrowingConsumer {
    public final AdError3 error;

    public ResultConsumer4(AdError3 error) {
        this.error = error;
    }

    @Override
    public void accept(Object listener) {
    }
}
