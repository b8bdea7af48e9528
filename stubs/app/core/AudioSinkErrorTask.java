// Stand-in for the media player's task that tells the audio listener of a sink error (part of the
// audio renderer stand-in); the listener here takes no such events, so the error was only logged.
package app.core;

public class AudioSinkErrorTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;

    public AudioSinkErrorTask(AudioEventDispatcher dispatcher, Exception error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
