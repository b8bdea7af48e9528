/*
 * Result callback whose constructor ignores its argument; onResult only casts the object to
 * PlayerListener.
 */
package app.core;

public final class NoopConsumer implements ResultCallback4 {
    public NoopConsumer(ConfigConstants configConstants) {
    }

    @Override
    public final void onResult(Object obj, SparseBooleanSet sparseBooleanArray) {
        PlayerListener listener = (PlayerListener) obj;
    }
}
