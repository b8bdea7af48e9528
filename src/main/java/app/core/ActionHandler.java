/*
 * Relays state-listener callbacks to every listener in a shared set view. A status change is
 * wrapped, together with the request's name and parameter, into a deferred call. Begin and end
 * become one call per listener.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Forwards status changes and lifecycle events to the listeners.
 */
public final class ActionHandler implements StateListener {
  public final UnmodifiableSetView listeners;
  // Status used in place of the one passed to onStatusChanged when it is set.
  public final StatusInfo defaultStatus;
  public final String name;
  public final String param;

  @ParametersAreNonnullByDefault
  @Override
  public final void onStatusChanged(StatusInfo status) {
    // The request's stored status wins over the incoming one, and if both are null the change gets
    // an empty name and code 1. For example, with no stored status and an incoming code of 3, the
    // code is 3.
    StatusInfo defaultStatus = this.defaultStatus;
    StatusChange adStatus = new StatusChange(
            defaultStatus != null ? defaultStatus.name : status != null ? status.name : "",
            defaultStatus != null ? defaultStatus.code : status != null ? status.code : 1);
    listeners.dispatch(new DeferredCall(adStatus, this.name, this.param));
  }

  @Override
  public final void onBegin() {
    listeners.dispatch(event -> ((AdEventListener2) event).begin());
  }

  @Override
  public final void onEnd() {
    listeners.dispatch(event -> ((AdEventListener2) event).end());
  }

  public ActionHandler(UnmodifiableSetView listeners, AdRequestInfo2 requestInfo) {
    this.listeners = listeners;
    this.defaultStatus = requestInfo.status;
    this.name = requestInfo.adUnitName;
    this.param = requestInfo.requestParam;
  }
}
