// Stand-in for the media player's codec audio renderer (a decoding engine is not rebuilt here): it
// supports no format, so a player given it has no audio to play; nothing is decoded or rendered.
package app.core;

import android.content.Context;
import android.os.Handler;

public class AudioOutputRenderer extends AudioRenderer {
    public final Context context;
    public final AudioSinkState sink;

    public AudioOutputRenderer(Context context, Object codecSelector, Object codecAdapterFactory, Handler eventHandler,
            MarkerInterface16 eventListener, AudioSinkState sink) {
        super(new AudioEventDispatcher(eventHandler, eventListener));
        this.context = context;
        this.sink = sink;
    }

    @Override
    public String getName() {
        return "MediaCodecAudioRenderer";
    }

    /** 0: the format is not supported. */
    @Override
    public int configureFormat(Format format) {
        return 0;
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    }

    @Override
    public void resetPosition(long positionUs, boolean joining) {
    }

    /**
     * Fixed true here, unlike ExoPlayer's MediaCodecAudioRenderer, which reports ended only after
     * its stream ends and its sink has drained.
     */
    @Override
    public boolean isEnded() {
        return true;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onDisabled() {
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }

    @Override
    public void dispatch(int eventType, Object data) {
    }
}
