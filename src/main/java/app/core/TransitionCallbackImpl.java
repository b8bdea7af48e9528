/*
 * Tracks which fragments are still running exit transitions: onStart files a signal in the
 * fragment's set, onTransition removes it when the transition ends uncancelled, and isLeaving is
 * true while any signal remains. The map has no locking of its own.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the cancellation signals of the exit transitions each fragment is running; a fragment
 * whose transitions all ended is done leaving.
 */
public class TransitionCallbackImpl {
    /**
     * An entry is removed once its last signal goes, so containsKey alone answers isLeaving; a
     * signal started twice is kept once, since each set holds no duplicates.
     */
    public final Map<Fragment, Set<TransitionSignal>> exitSignals = new HashMap<>();

    public void onStart(Fragment fragment, TransitionSignal signal) {
        Set<TransitionSignal> signals = exitSignals.get(fragment);
        if (signals == null) {
            signals = new HashSet<>();
            exitSignals.put(fragment, signals);
        }
        signals.add(signal);
    }

    /** A transition ended; unless it was cancelled, its signal is dropped. */
    public void onTransition(Fragment fragment, TransitionSignal signal) {
        if (signal.isCanceled()) {
            return;
        }
        Set<TransitionSignal> signals = exitSignals.get(fragment);
        if (signals != null && signals.remove(signal) && signals.isEmpty()) {
            exitSignals.remove(fragment);
        }
    }

    public boolean isLeaving(Fragment fragment) {
        return exitSignals.containsKey(fragment);
    }
}
