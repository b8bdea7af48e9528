package app.core;

public final class AdsServiceProxy implements ResponseFactory {
  public final ComponentHolder componentHolder;

  public AdsServiceProxy(ComponentHolder componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public final CallbackFuture create(NonagonRequestParcel requestParcel) {
    return ((RequestEngine) componentHolder.provider.get()).request(requestParcel.contentUrl);
  }
}
