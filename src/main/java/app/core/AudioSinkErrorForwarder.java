package app.core;

import android.os.Handler;

/** Logs audio sink errors and passes them on to the renderer's event dispatcher. */
public final class AudioSinkErrorForwarder {
  public final AudioRenderer renderer;

  public void onAudioSinkError(Exception audioSinkError) {
    Logger.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
    AudioEventDispatcher dispatcher = renderer.handlerDispatcher;
    Handler handler = dispatcher.handler;
    // With no handler the error is only logged and not forwarded.
    if (handler != null) {
      // The task is posted, so listeners run on the handler's thread rather than the caller's.
      handler.post(new AudioSinkErrorTask(dispatcher, audioSinkError));
    }
  }

  public AudioSinkErrorForwarder(AudioRenderer renderer) {
    this.renderer = renderer;
  }
}
