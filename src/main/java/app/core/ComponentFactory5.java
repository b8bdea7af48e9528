/*
 * Builds the player's renderers. It assembles an audio sink configuration from default
 * capabilities and an empty processor chain, then wraps it in a sink state. One audio renderer and
 * one video renderer are created that share the app context, the default providers and the event
 * handler. The returned array holds the audio renderer at index 0 and the video renderer at index
 * 1.
 */
package app.core;

import android.os.Handler;

public final class ComponentFactory5 {

    public final PlayerComponents appComponents;


    public ComponentFactory5(PlayerComponents appComponents) {
        this.appComponents = appComponents;
    }

    /**
     * Creates the audio and video {@link BaseRenderer BaseRenderers}.
     */
    public final BaseRenderer[] createRenderers(
            Handler eventHandler,
            VideoRendererEventListener videoRendererEventListener,
            MarkerInterface16 audioRendererEventListener,
            ConsentState textRendererOutput,
            MetadataOutput metadataRendererOutput) {
        AudioCapabilities2 capabilities = AudioCapabilities2.DEFAULT;
        SampleProcessor[] processors = new SampleProcessor[0];
        SinkConfig sinkConfig = new SinkConfig();
        AudioCapabilities2 fallbackCapabilities = AudioCapabilities2.DEFAULT;
        // Use the fallback when the first value is null; both null is an error.
        if (capabilities == null) {
            // Both values come from AudioCapabilities2.DEFAULT, so this throws only when that
            // constant is null.
            if (fallbackCapabilities == null) {
                throw new NullPointerException("Both parameters are null");
            }
            capabilities = fallbackCapabilities;
        }
        sinkConfig.capabilities = capabilities;
        // The processor array is empty, so the chain starts with no sample processors.
        sinkConfig.processorChain = new ProcessorChain(processors);
        AudioSinkState audioSink = new AudioSinkState(sinkConfig);

        AudioOutputRenderer audioRenderer =
                new AudioOutputRenderer(
                        appComponents.context,
                        SeasonHelper.DEFAULT_PROVIDER,
                        FallbackHolder.DEFAULT_INSTANCE,
                        eventHandler,
                        audioRendererEventListener,
                        audioSink);

        VideoOutputRenderer videoRenderer =
                new VideoOutputRenderer(
                        appComponents.context,
                        SeasonHelper.DEFAULT_PROVIDER,
                        FallbackHolder.DEFAULT_INSTANCE,
                        eventHandler,
                        videoRendererEventListener);

        return new BaseRenderer[]{audioRenderer, videoRenderer };
    }
}
