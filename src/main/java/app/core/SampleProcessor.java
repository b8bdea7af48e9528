package app.core;

/** One step of the audio processing chain that an audio sink applies to its samples. */
public interface SampleProcessor {
}
