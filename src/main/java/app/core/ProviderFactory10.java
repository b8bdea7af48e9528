/*
 * Factory whose get() pulls an AdSettings and an Executor from its two providers on every call and
 * pairs them in a new ValueExecutorPair. Provider results are cast, so wrong types fail with
 * ClassCastException.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ProviderFactory10 implements ClientListener {
    public final Provider5 settingsProvider;
    public final Provider5 executorProvider;

    public ProviderFactory10(Provider5 settingsProvider, Provider5 executorProvider) {
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    public final Object get() {
        return new ValueExecutorPair((AdSettings) this.settingsProvider.get(), (Executor) this.executorProvider.get());
    }
}
