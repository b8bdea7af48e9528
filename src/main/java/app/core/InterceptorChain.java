/*
 * Holds a fixed two-slot codec array with a silence trimmer and a time stretcher, and also keeps
 * typed references to both.
 */
package app.core;

/**
 * Chain of audio codecs.
 */
public final class InterceptorChain {

    public final ByteBufferCodec[] codecs;

    public final SilenceTrimmer silenceTrimmer;
    public final AudioTimeStretcher timeStretcher;

    public InterceptorChain(ByteBufferCodec... additionalCodecs) {
        SilenceTrimmer silenceTrimmer = new SilenceTrimmer();
        AudioTimeStretcher audioTimeStretcher = new AudioTimeStretcher();
        ByteBufferCodec[] snapshot = new ByteBufferCodec[2];
        this.codecs = snapshot;
        System.arraycopy(additionalCodecs, 0, snapshot, 0, 0);
        this.silenceTrimmer = silenceTrimmer;
        this.timeStretcher = audioTimeStretcher;
        // The trimmer fills slot 0 and the stretcher slot 1, and these are the same objects held
        // by the typed fields.
        this.codecs[0] = silenceTrimmer;
        this.codecs[1] = audioTimeStretcher;
    }
}
