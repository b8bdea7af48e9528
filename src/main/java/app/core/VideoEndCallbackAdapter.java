/*
 * Passes video play, start and end events from a native ad to the video events object of the ad's
 * response. Each event looks that object up again and is skipped when there is no response. Remote
 * failures during lookup are treated as no controller, and failures during the event call are only
 * logged.
 */
package app.core;

import android.os.RemoteException;

final public class VideoEndCallbackAdapter extends VideoControllerHolder.VideoLifecycleCallbacks {
  public final ResultHolder2 adMetadata;

  public static VideoEvents getVideoController(ResultHolder2 adContent) {
    AdResponse response = adContent.getResponse();
    // With no response there is no controller, so null is returned.
    if (response == null) {
      return null;
    }
    try {
      return response.getVideoEvents();
    } catch (RemoteException e) {
      // A lookup that fails remotely also gives null, so callers need only one null check.
      return null;
    }
  }

  @Override
  public final void onVideoEnd() {
    VideoEvents videoEvents = getVideoController(adMetadata);
    // With no controller the event is dropped silently.
    if (videoEvents == null) {
      return;
    }
    try {
      videoEvents.onEnd();
    } catch (RemoteException e) {
      Logger5.warn("Unable to call onVideoEnd()", e);
    }
  }

  @Override
  public final void onVideoPlay() {
    VideoEvents videoEvents = getVideoController(adMetadata);
    if (videoEvents == null) {
      return;
    }
    try {
      videoEvents.onPlay();
    } catch (RemoteException e) {
      Logger5.warn("Unable to call onVideoEnd()", e);
    }
  }

  @Override
  public final void onVideoStart() {
    VideoEvents videoEvents = getVideoController(adMetadata);
    if (videoEvents == null) {
      return;
    }
    try {
      videoEvents.onStart();
    } catch (RemoteException e) {
      Logger5.warn("Unable to call onVideoEnd()", e);
    }
  }

  public VideoEndCallbackAdapter(ResultHolder2 adMetadata) {
    this.adMetadata = adMetadata;
  }
}
