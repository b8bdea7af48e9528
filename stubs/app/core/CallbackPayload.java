// Stand-in for a Mobile Ads SDK internal: the payload of a remote callback.
package app.core;

public class CallbackPayload {
}
