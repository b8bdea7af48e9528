/*
 * Two mutable fields that a reader fills in; seeker stays null unless it is assigned.
 */
package app.core;

/** What a packet reader learns from a stream's header packets: the format and, for some codecs, their own seeker. */
public final class SampleHolder {
    public Format format;
    public StreamExtractor seeker;
}
