// Stand-in for a Mobile Ads SDK internal: the ad request service's local handler, which serves a request for the
// binder caller with the given uid.
package app.core;

public interface UidRequestHandler {
    CallbackFuture handle(NonagonRequestParcel request, int callingUid);
}
