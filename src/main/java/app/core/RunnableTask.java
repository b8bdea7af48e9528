/*
 * Holds an ad request, its info and a tagged callback, and on run passes them to the static
 * AsyncServiceImpl.dispatch, so that call happens on whatever thread runs this Runnable.
 */
package app.core;

public final class RunnableTask implements Runnable {

  @Override
  public final void run() {
    PlayerDependencies config = this.owner;
    AdRequest2 request = this.request;
    AdRequestInfo2 params = this.params;
    TaggedValue callback = this.callback;
    AsyncServiceImpl service = config.service;
    AsyncServiceImpl.dispatch(request, params, callback);
  }


  /**
   * The arguments are stored as given and reach dispatch unchanged.
   */
  public RunnableTask(
       PlayerDependencies config,
       AdRequest2 request,
       AdRequestInfo2 params,
       TaggedValue callback) {
    this.owner = config;
    this.request = request;
    this.params = params;
    this.callback = callback;
  }

  public final PlayerDependencies owner;
  public final AdRequest2 request;
  public final AdRequestInfo2 params;
  public final TaggedValue callback;
}
