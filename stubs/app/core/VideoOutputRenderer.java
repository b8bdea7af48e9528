// Stand-in for the media player's codec video renderer (a decoding engine is not rebuilt here): it
// supports no format, so a player given it has no video to show; nothing is decoded or rendered.
package app.core;

import android.content.Context;
import android.os.Handler;

public class VideoOutputRenderer extends BaseRenderer {
    public final Context context;
    public final Handler eventHandler;
    public final VideoRendererEventListener eventListener;

    public VideoOutputRenderer(Context context, Object codecSelector, Object codecAdapterFactory, Handler eventHandler,
            VideoRendererEventListener eventListener) {
        super(2);
        this.context = context;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public String getName() {
        return "MediaCodecVideoRenderer";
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
     * Ended from the start and never ready, unlike the library renderer, which reports ended only
     * after rendering the stream's last frame.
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
