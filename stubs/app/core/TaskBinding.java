// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class TaskBinding implements Provider2, ValueProvider {
    public TaskBinding(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
