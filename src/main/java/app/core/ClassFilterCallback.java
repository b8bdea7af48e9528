/*
 * On each event, calls handleEvent on every element of the wrapped set view, casting each element
 * to EventTarget.
 */
package app.core;

public final class ClassFilterCallback implements EventListener4 {
    public final UnmodifiableSetView dispatcher;

    public ClassFilterCallback(UnmodifiableSetView unmodifiableSetView) {
        this.dispatcher = unmodifiableSetView;
    }

    @Override
    public final void onEvent() {
        this.dispatcher.forEach(target -> ((EventTarget) target).handleEvent());
    }
}
