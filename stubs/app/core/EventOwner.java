package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

// Stand-in for a Mobile Ads SDK internal: the owner of an ad's error sink; errors queue there and go nowhere.
public final class EventOwner {
    public final Sink sink = new Sink();

    public static final class Sink {
        public final ErrorQueue queue = new ErrorQueue();
    }

    public static final class ErrorQueue {
        private final Queue<AdError3> errors = new ArrayDeque<>();

        public synchronized void enqueue(AdError3 error) {
            errors.add(error);
        }
    }
}
