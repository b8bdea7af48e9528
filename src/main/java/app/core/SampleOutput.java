/*
 * Abstract MediaPlayerApi base that creates its own SampleDispatcher and leaves handling of each
 * written sample to subclasses.
 */
package app.core;

public abstract class SampleOutput implements MediaPlayerApi {
    public final SampleDispatcher dispatcher;

    public SampleOutput() {
        dispatcher = new SampleDispatcher();
    }

    public abstract void onSampleWritten(int index, long timeUs, int size, boolean last);
}
