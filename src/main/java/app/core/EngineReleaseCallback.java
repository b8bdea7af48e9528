/*
 * Consumer that casts its argument to MessageSink, logs a debug message and releases the stored
 * engine's reference on every call.
 */
package app.core;

public final class EngineReleaseCallback implements Consumer {
    public final EngineTask engine;

    public EngineReleaseCallback(EngineTask engine) {
        this.engine = engine;
    }

    @Override
    public final void accept(Object obj) {
        MessageSink adapter = (MessageSink) obj;
        Log2.debug("Releasing engine reference.");
        this.engine.reference.release();
    }
}
