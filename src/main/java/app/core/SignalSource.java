/*
 * Supplies an IMediaService, or fails with WrappedException3.
 */
package app.core;

public interface SignalSource {
  IMediaService getSignals() throws WrappedException3;
}
