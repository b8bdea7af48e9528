/*
 * A ViewComponents2 whose set hooks ignore their input and always yield empty sets, built with
 * null in place of the superclass's second constructor argument.
 */
package app.core;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyFilterView extends ViewComponents2 {
    public EmptyFilterView(View view, SignalSource signalSource, SizeSpec sizeSpec) {
        super(view, null, signalSource, sizeSpec);
    }

    @Override
    public final SetWrapper wrapSet(final Set set) {
        // The given set is dropped even when non-empty.
        return new SetWrapper(Collections.emptySet());
    }

    /** Ignores the given listeners and always builds an empty listener set. */
    @Override
    public final ListenerSnapshot createSnapshot(final Set set) {
        return new ListenerSnapshot(Collections.emptySet());
    }
}
