// Stand-in for the media player's audio renderer (a decoding engine is not rebuilt here): it keeps
// the dispatcher of its events and the callback that wakes the player, and renders nothing.
package app.core;

public abstract class AudioRenderer extends BaseRenderer {
    public final AudioEventDispatcher handlerDispatcher;
    /** Woken when the sink wants data; set by the player. */
    public PipelineStep callback;

    public AudioRenderer(AudioEventDispatcher handlerDispatcher) {
        super(1);
        this.handlerDispatcher = handlerDispatcher;
    }
}
