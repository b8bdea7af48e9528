/*
 * Singleton callback that ignores every value it gets; the private constructor keeps INSTANCE the
 * only instance.
 */
package app.core;

/**
 * The package signal when the loader's package list is empty: there are no package values to put into the
 * signal bundle, so it adds nothing.
 */
public final class EmptyPackageList implements ValueCallback2 {
    public static final EmptyPackageList INSTANCE = new EmptyPackageList();

    private EmptyPackageList() {
    }

    @Override
    public void onValue(Object bundle) {
    }
}
