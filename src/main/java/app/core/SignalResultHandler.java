/*
 * On success, builds a request URL from the owner's request data, the ad size and the received
 * signals string, then logs it; failures are ignored.
 */
package app.core;

public final class SignalResultHandler implements ResultListener2 {
  public final ConfigValue2 owner;

  public SignalResultHandler(ConfigValue2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object value) {
    String signals = (String) value;
    ConfigValue2 owner = this.owner;
    EventLogger2 eventLogger = owner.eventLogger;
    UrlBuilder urlBuilder = owner.urlBuilder;
    AdRequest2 requestData = owner.requestData;
    AdRequestInfo2 adSize = owner.adSize;
    String url = urlBuilder.buildUrl(requestData, adSize, false, "", signals, adSize.sizes);
    // The second argument is 2 when the thread-pool check passes for the owner's context,
    // otherwise 1.
    eventLogger.logEvent(
        url,
        true == ServiceLocator.INSTANCE.threadPools.isEnabled(this.owner.context) ? 2 : 1);
  }

  @Override
  public final void onFailure(Throwable t) {}
}
