/*
 * Defines an abstract video view built on TextureView: subclasses supply playback control, source,
 * scale and state queries, while the optional setters do nothing by default. Each instance creates
 * its own FrameThrottle and a Renderer bound to this view.
 */
package app.core;

import android.content.Context;
import android.view.TextureView;

/**
 * Declares the contract of an underlying video view.
 */
public abstract class PlayerView extends TextureView implements OnTriggerListener {
    public final Renderer renderer;
    public final FrameThrottle controls;

    public PlayerView(Context context) {
        super(context);
        // controls is assigned before renderer, so it already exists when the Renderer constructor
        // receives this view.
        controls = new FrameThrottle();
        renderer = new Renderer(context, this);
    }

    public abstract void setSource(VideoSource source);
    public abstract void setScale(float x, float y);
    public abstract void play();
    public abstract void pause();
    public abstract void reset();
    @Override
    public abstract void onTrigger();

    public abstract void setLoopMode(int mode);
    public void setVolume(int index) {}
    public void setRepeat(int mode) {}
    public void setBrightness(int value) {}
    public void setBufferLimit(int limit) {}
    public void setQuality(int qa) {}

    public abstract String getTitle();
    public abstract int getState();
    public abstract int getPosition();
    public abstract int  getDuration();
    public abstract int  getBufferSize();
    public abstract int  getVideoWidth();
    public abstract long getStartTime();
    public abstract long getCurrentTime();
    public abstract long getBufferedTime();

    /**
     * A null result means no error code is available; subclasses may override this.
     */
    public Integer getErrorCode() {
        return null;
    }

    /**
     * By default, values and code are ignored and only the message reaches raiseError.
     */
    public void handleError(String message, String[] values, Integer code) {
        raiseError(message);
    }

    public abstract void raiseError(String message);
}
