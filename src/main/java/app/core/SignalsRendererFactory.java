/*
 * Returns a new LabelEntry pairing Task3.SIGNALS with Task3.RENDERER.
 */
package app.core;

public final class SignalsRendererFactory implements ClientListener {
    @Override
    public final Object get() {
        return new LabelEntry(Task3.SIGNALS, Task3.RENDERER);
    }
}
