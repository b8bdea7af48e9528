/*
 * Callbacks for binding to an extractor output and stream id, then receiving data, progress,
 * completion and stop.
 */
package app.core;

public interface EventCallback {
  void onBind(ExtractorOutput extractor, IdGenerator streamId);

  void handleEvent(ByteScratch data) throws WireFormatException;

  void onProgress(long newPos, int newLength);

  void onComplete();

  void onStop();

}
