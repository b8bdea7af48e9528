/*
 * Combines two futures into one result: call blocks first on the JSON future and then on the info
 * future, and wraps both values in a SignalResponse.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

/** Creates a SignalResponse from the SignalData and JSONObject futures. */
public final class CombinedCallable implements Callable {

  public final CallbackFuture jsonFuture;

  public final CallbackFuture infoFuture;

  public CombinedCallable(CallbackFuture jsonFuture, CallbackFuture infoFuture) {
    this.jsonFuture = jsonFuture;
    this.infoFuture = infoFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    Future startTask = jsonFuture;
    Future storeTask = infoFuture;
    // Either get may block, and a failed future surfaces here as an ExecutionException.
    return new SignalResponse((JSONObject) startTask.get(), (SignalData) storeTask.get());
  }
}
