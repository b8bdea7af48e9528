/** Stand-in for the app SDK's event transport component: it closes the message store its provider gives. */
package app.core;

public abstract class ResourceComponent extends ClosableResource {
    public Provider5 storeProvider;
}
