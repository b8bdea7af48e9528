/*
 * Callable that returns a payload wrapping a new, empty JSONObject on each call; the loader
 * argument is not kept.
 */
package app.core;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class EmptyJsonCallable implements Callable {
   @Override
   public final Object call() {
      return new JsonPayload(new JSONObject());
   }

   public EmptyJsonCallable(PayloadLoader loader) {
   }
}
