// Stand-in for a Mobile Ads SDK internal: holds a result payload and tells whether it is active.
package app.core;

public interface PayloadHolder {
    ResultPayload getPayload();

    boolean isActive();
}
