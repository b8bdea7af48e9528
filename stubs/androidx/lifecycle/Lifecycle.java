// Stand-in for androidx.lifecycle.Lifecycle (with the registry behaviour of LifecycleRegistry).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }

    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        // Only stored here; androidx's LifecycleRegistry at once sends a new observer the events
        // that bring it up to the current state.
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public State getCurrentState() {
        return state;
    }

    /** Moves to the state the event leads to and tells the observers. */
    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = State.CREATED; break;
            case ON_START: case ON_PAUSE: state = State.STARTED; break;
            case ON_RESUME: state = State.RESUMED; break;
            default: state = State.DESTROYED; break;
        }
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
