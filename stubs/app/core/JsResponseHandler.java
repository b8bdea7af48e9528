// Stand-in for a Mobile Ads SDK internal: completes a pending JavaScript call with its answer.
package app.core;

public class JsResponseHandler {
    public JsResponseHandler(Object... values) {
    }
}
