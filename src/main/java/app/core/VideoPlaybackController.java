/*
 * Tracks a video's state under one lock and turns controls into commands: play, pause, stop, mute,
 * unmute and initialState each become a map with an "action" entry run by SendCommandTask on a
 * blocking executor. updateState stores reported values, redraws the owner's view when duration
 * moves, notifies the remote listener when aspect ratio or duration changes, and passes old and
 * new mode and looping to PostUpdateTask. getCurrentTime returns the value stored in the volume
 * field, and isMuted returns the looping field.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public final class VideoPlaybackController extends VideoControllerStub {
  public final boolean hasAudio;
  public final boolean hasLoop;
  /**
   * Guards all field reads and writes; the remote call and executor hand-offs run after it is
   * released.
   */
  public final Object lock = new Object();
  public final VideoView owner;
  /**
   * Starts true, is overwritten by each updateState, and is what isMuted reports.
   */
  public boolean looping = true;
  public boolean customControlsRequested;
  public float volume;
  public float aspectRatio;
  /**
   * Zero until the first updateState; getPlaybackState returns it.
   */
  public int playbackMode;
  public AdResponseCallback callback;
  public VideoListenerProxy remoteProxy;
  public boolean clickToExpandRequested;
  public boolean hasFocus;
  public float duration;

  @Override
  public final void setCallback(AdResponseCallback videoLifecycleCallbacks) {
    synchronized (this.lock) {
      this.callback = videoLifecycleCallbacks;
    }
  }

  @Override
  public final boolean isCustomControlsEnabled() {
    synchronized (this.lock) {
      // Custom controls are enabled only when hasAudio is set and custom controls were requested.
      return this.hasAudio && this.customControlsRequested;
    }
  }

  @Override
  public final void pause() {
    sendCommand("pause", null);
  }

  @Override
  public final float getAspectRatio() {
    float f;
    synchronized (this.lock) {
      f = this.aspectRatio;
    }
    return f;
  }

  @Override
  public final void play() {
    sendCommand("play", null);
  }

  /**
   * Returns the first argument last passed to updateState, which is stored in the volume field.
   */
  @Override
  public final float getCurrentTime() {
    float f;
    synchronized (this.lock) {
      f = this.volume;
    }
    return f;
  }

  @Override
  public final float getDuration() {
    float f;
    synchronized (this.lock) {
      f = this.duration;
    }
    return f;
  }

  @Override
  public final int getPlaybackState() {
    int i;
    synchronized (this.lock) {
      i = this.playbackMode;
    }
    return i;
  }

  @Override
  public final void setAutoPlay(boolean muted) {
    // true sends the "mute" action and false sends "unmute".
    sendCommand(muted ? "mute" : "unmute", null);
  }

  @Override
  public final void stop() {
    sendCommand("stop", null);
  }

  @Override
  public final boolean isClickToExpandRequested() {
    // isCustomControlsEnabled locks on its own, so its result is read in a separate critical
    // section from the other two fields.
    boolean customControlsEnabled = isCustomControlsEnabled();
    synchronized (this.lock) {
      // E.g. custom controls off, click-to-expand requested and hasLoop true give true; enabling
      // custom controls forces false.
      return !customControlsEnabled && this.clickToExpandRequested && this.hasLoop;
    }
  }

  /**
   * Duration and playbackMode stay 0 and looping true until the first updateState.
   */
  public VideoPlaybackController(VideoView videoView, float aspectRatio, boolean hasAudio, boolean hasLoop) {
    this.owner = videoView;
    this.aspectRatio = aspectRatio;
    this.hasAudio = hasAudio;
    this.hasLoop = hasLoop;
  }

  @Override
  public final AdResponseCallback getCallback() throws RemoteException {
    AdResponseCallback videoLifecycleCallbacks;
    synchronized (this.lock) {
      videoLifecycleCallbacks = this.callback;
    }
    return videoLifecycleCallbacks;
  }

  @Override
  public final boolean isMuted() {
    boolean z;
    synchronized (this.lock) {
      z = this.looping;
    }
    return z;
  }

  public final void updateState(float volume, float aspectRatio, int playbackMode, boolean looping, float duration) {
    boolean changed;
    boolean oldLooping;
    int oldPlaybackMode;
    synchronized (this.lock) {
      // Compares exactly against the stored values before they are overwritten; e.g. aspect 1.78
      // to 1.78 with duration 30 to 30.5 sets changed.
      if (aspectRatio == this.aspectRatio && duration == this.duration) {
        changed = false;
      } else {
        changed = true;
      }
      this.aspectRatio = aspectRatio;
      this.volume = volume;
      oldLooping = this.looping;
      this.looping = looping;
      oldPlaybackMode = this.playbackMode;
      this.playbackMode = playbackMode;
      float oldDuration = this.duration;
      this.duration = duration;
      // The view is invalidated only when duration moves by more than 1e-4, so a shift such as
      // 30.0 to 30.00001 causes no redraw.
      if (Math.abs(duration - oldDuration) > 1.0E-4f) {
        this.owner.getView().invalidate();
      }
    }
    // Tell the remote listener when the aspect ratio or duration changed.
    if (changed) {
      try {
        // Code 2 is sent with an empty request and nothing is read from the reply; a
        // RemoteException is logged, not thrown, so postUpdate still runs.
        RemoteProxy proxy = this.remoteProxy;
        if (proxy != null) {
          proxy.transactAndRecycle(2, proxy.obtainRequest());
        }
      } catch (RemoteException e) {
        Logger5.error("#007 Could not call remote method.", e);
      }
    }
    // Runs even when nothing changed, passing before and after values so the task can compare
    // them.
    postUpdate(oldPlaybackMode, playbackMode, oldLooping, looping);
  }

  public final void setInitialState(VideoOptionsParcel videoOptionsParcel) {
    boolean startMuted = videoOptionsParcel.startMuted;
    boolean customControls = videoOptionsParcel.customControlsRequested;
    boolean clickToExpand = videoOptionsParcel.clickToExpandRequested;
    // Stored before the command is sent, so isCustomControlsEnabled and isClickToExpandRequested
    // reflect the options at once.
    synchronized (this.lock) {
      this.customControlsRequested = customControls;
      this.clickToExpandRequested = clickToExpand;
    }
    // Each flag goes as "1" when true and "0" when false; e.g. startMuted true and custom controls
    // false give muteStart 1 and customControlsRequested 0.
    sendCommand("initialState", CollectionUtils.mapOf(
        "muteStart", true != startMuted ? "0" : "1",
        "customControlsRequested", true != customControls ? "0" : "1",
        "clickToExpandRequested", true != clickToExpand ? "0" : "1"));
  }

  public final void postUpdate(int oldPlaybackMode, int newPlaybackMode, boolean oldLooping, boolean newLooping) {
    TaskExecutors.blockingExecutor.execute(new PostUpdateTask(this, oldPlaybackMode, newPlaybackMode, oldLooping, newLooping));
  }

  public final void sendCommand(String command, Map map) {
    HashMap hashMap;
    // The caller's map is copied, so adding "action" never alters it; null starts from an empty
    // map.
    if (map == null) {
      hashMap = new HashMap();
    } else {
      hashMap = new HashMap(map);
    }
    // An "action" key in the caller's map is overwritten by the command name.
    hashMap.put("action", command);
    TaskExecutors.blockingExecutor.execute(new SendCommandTask(this, hashMap));
  }
}
