/*
 * Answers each request by fetching a RequestEngine from the bridge's provider and requesting the
 * parcel's contentUrl.
 */
package app.core;

public final class AdsServiceProxy implements ResponseFactory {
  public final RequestBridge componentHolder;

  public AdsServiceProxy(RequestBridge componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public final CallbackFuture create(NonagonRequestParcel requestParcel) {
    return ((RequestEngine) componentHolder.provider.get()).request(requestParcel.contentUrl);
  }
}
