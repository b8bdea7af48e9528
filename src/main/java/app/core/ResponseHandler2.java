/*
 * Settles callback with either the parsed object or an exception. Every path calls
 * completion.finish() in a finally block, so the task finishes even when setting the result throws
 * an IllegalStateException, which is swallowed.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonEventListener that parses the received JSONObject into a
 * class instance by invoking the given parsing function.
 */
public final class ResponseHandler2 implements JsonEventListener {

  public final ChainedTaskCallable parser;
  public final EngineTask completion;
  public final SettableFutureWrapper callback;

  public ResponseHandler2(ChainedTaskCallable parser, EngineTask completion, SettableFutureWrapper callback) {
    this.parser = parser;
    this.completion = completion;
    this.callback = callback;
  }

  @Override
  public final void onError(String error) {
    try {
      if (error == null) {
        // A null message selects the no-argument exception constructor rather than passing null
        // on.
        callback.setException(new LoadException3());
      } else {
        callback.setException(new LoadException3(error));
      }
    } catch (IllegalStateException e) {
      // ignored
    } finally {
      completion.finish();
    }
  }

  @Override
  public final void onJsonReceived(JSONObject json) {
    try {
      // A JSONException from fromJson is passed to callback. An IllegalStateException from parsing
      // or from setValue is dropped.
      callback.setValue(parser.sink.fromJson(json));
    } catch (IllegalStateException e) {
      // ignored
    } catch (JSONException e) {
      callback.setException(e);
    } finally {
      completion.finish();
    }
  }
}
