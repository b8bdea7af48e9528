/*
 * Defers one call to FragmentTransition.configureTransitionState, holding the two slots, the flag
 * and the element map until run.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class DispatchRunnable3 implements Runnable {
    public final Slots.Slot first;
    public final Slots.Slot second;
    public final boolean flag;
    public final ElementMap elements;

    // The source argument is not used.
    public DispatchRunnable3(DispatchSource source, Slots.Slot first, Slots.Slot second, boolean flag, ElementMap elements) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.elements = elements;
    }

    @Override
    public void run() {
        // Both slot values must be Fragment instances or the casts throw ClassCastException; the
        // last argument is always false.
        FragmentTransition.configureTransitionState((Fragment) this.first.value, (Fragment) this.second.value, this.flag, this.elements, false);
    }
}
