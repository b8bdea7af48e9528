/*
 * Abstract AdComponents base whose subclasses must supply the ViewRenderer that getDao returns.
 */
package app.core;

public abstract class BaseDatabase extends AdComponents<SignalsReporter, Loader, ViewConfig, Store> {
    public abstract ViewRenderer getDao();
}
