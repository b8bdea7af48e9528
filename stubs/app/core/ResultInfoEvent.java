// Stand-in for a Mobile Ads SDK internal: the event that tells an ad's observers of a signals result (its code
// and message). Which observer interface receives it is not known here, so no observer is told.
package app.core;

public final class ResultInfoEvent implements ThrowingConsumer {
    public final ResultInfo info;

    public ResultInfoEvent(ResultInfo info) {
        this.info = info;
    }

    @Override
    public void accept(Object listener) {
    }
}
