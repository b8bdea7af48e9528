package app.core;

// Stand-in for the analytics SDK's task that sets the minimum session length; there are no sessions to apply it to.
public final class SetMinimumSessionDurationTask implements Runnable {
    public SetMinimumSessionDurationTask(ClientOwner owner, String durationMillis) {
    }

    @Override
    public final void run() {
    }
}
