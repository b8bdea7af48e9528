/*
 * Holds a fixed array of SampleProcessor in the order they are applied.
 */
package app.core;

/** The audio processors an output sink applies, in order (ExoPlayer's default processor chain). */
public final class ProcessorChain {
    public final SampleProcessor[] processors;

    public ProcessorChain(SampleProcessor... processors) {
        // clone makes a shallow copy, so later changes to the caller's array do not reach this
        // chain; getProcessors returns the internal array itself.
        this.processors = processors.clone();
    }

    public SampleProcessor[] getProcessors() {
        return processors;
    }
}
