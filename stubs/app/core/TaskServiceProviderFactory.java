// Stand-in for a Mobile Ads SDK internal: the service factory provider of a component graph (context and task settings); it provides nothing.
package app.core;

public final class TaskServiceProviderFactory implements ClientListener {
    public TaskServiceProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
