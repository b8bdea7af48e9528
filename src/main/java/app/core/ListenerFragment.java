package app.core;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {

    public ListenerFragment() {
        listeners = new LinkedHashSet<>();
    }

    public boolean addListener(ListenerCallback<S> listener) {
        return listeners.add(listener);

    }

    public final LinkedHashSet<ListenerCallback<S>> listeners;
}
