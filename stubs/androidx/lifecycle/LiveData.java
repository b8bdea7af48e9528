// Stand-in for androidx.lifecycle.LiveData: holds a value and gives each new one to its observers, each bound to
// a lifecycle owner: it gets values while the owner is at least started and is dropped when it is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version;

    /** An observer with its owner and the last value version it got. */
    private final class Binding {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        int lastVersion = -1;

        Binding(Observer<? super T> observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean active() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (data != NOT_SET && lastVersion != version && active()) {
                lastVersion = version;
                observer.onChanged((T) data);
            }
        }
    }

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding binding = new Binding(observer, owner);
        // Observing again with the same observer and another owner rebinds it here; androidx
        // throws IllegalArgumentException for that.
        observers.put(observer, binding);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
            } else if (observers.get(observer) == binding) {
                binding.considerNotify();
            }
        });
        binding.considerNotify();
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    protected void setValue(T value) {
        data = value;
        version++;
        for (Binding binding : new ArrayList<>(observers.values())) {
            binding.considerNotify();
        }
    }

    protected void postValue(T value) {
        // Every post runs its own setValue here; androidx coalesces posts made before the main
        // thread runs them and delivers only the last value.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
