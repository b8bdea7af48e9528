/*
 * Provider that, on each get(), fetches an SdkImpressionNotifier from the wrapped provider and
 * pairs it with the inline executor in a new ValueExecutorPair.
 */
package app.core;

public final class DataProviderFactory implements ClientListener {
    public final Provider5 dataProvider;

    public DataProviderFactory(ValueHolder2 module, Provider5 dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        SdkImpressionNotifier dataProvider = (SdkImpressionNotifier) this.dataProvider.get();
        return new ValueExecutorPair(dataProvider, AdExecutors.inlineExecutor);
    }
}
