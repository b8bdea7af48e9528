// Stand-in for a Mobile Ads SDK internal: the provider of the signals task handler.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class TaskSignalsFactory implements Provider2 {
    public static final TaskSignalsFactory INSTANCE = new TaskSignalsFactory();

    @Override
    public Object get() {
        return null;
    }
}
