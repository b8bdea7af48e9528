// Stand-in for a Mobile Ads SDK internal: the base of a service connection's callbacks.
package app.core;

public class CallbackHolder {
    public Object future;
}
