// Stand-in for the media player's owner of an audio sink whose track events it takes (part of the
// audio renderer stand-in).
package app.core;

public class AudioSinkOwner {
    public final AudioSinkState sink;

    public AudioSinkOwner(AudioSinkState sink) {
        this.sink = sink;
    }
}
