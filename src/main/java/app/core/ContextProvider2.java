/*
 * Supplies the holder's ad request after a not-null check, through both getResult and the get
 * override, so callers get the same object either way.
 */
package app.core;

public final class ContextProvider2 implements ClientListener {

  public final AdRequestParcel getResult() {
    AdRequestParcel request = this.holder.adRequest;
    Preconditions2.checkNotNull(request);
    return request;
  }

  @Override
  public final Object get() {
    AdRequestParcel request = this.holder.adRequest;
    Preconditions2.checkNotNull(request);
    return request;
  }

  public ContextProvider2( SessionHolder2 holder) {
    super();
    this.holder = holder;
  }

  public final SessionHolder2 holder;
}
