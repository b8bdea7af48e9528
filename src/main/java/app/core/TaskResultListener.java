/*
 * Accepts a value and casts it to NetworkEventListener; any other type throws ClassCastException.
 */
package app.core;

public final class TaskResultListener implements ValueConsumer {

    public TaskResultListener(ConfigValue3 configValue, String str) {
    }

    @Override
    public final void accept(Object obj) {
        NetworkEventListener listener = (NetworkEventListener) obj;
    }
}
