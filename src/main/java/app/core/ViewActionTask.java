/*
 * Ignores its input and returns an already completed future holding an AdContainerLayout2, created
 * from the wrapper's context, the view and the request info.
 */
package app.core;

import android.view.View;

public final class ViewActionTask implements ThrowingFunction {
  public final BannerRtbAdapterWrapper action;
  public final View view;
  public final AdRequestInfo2 request;

  public ViewActionTask(BannerRtbAdapterWrapper action, View view, AdRequestInfo2 request) {
    this.action = action;
    this.view = view;
    this.request = request;
  }

  @Override
  public final CallbackFuture apply(Object input) {
    BannerRtbAdapterWrapper action = this.action;
    View view = this.view;
    AdRequestInfo2 request = this.request;
    // The layout is created synchronously inside apply, so if creation throws, apply throws
    // instead of returning a failed future.
    return Preconditions2.immediateFuture(AdContainerLayout2.create(action.context, view, request));
  }
}
