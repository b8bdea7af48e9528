/*
 * Assembles a new SignalsService on each call to get. It pulls a context, options, config and
 * signals manager from its providers, and adds a new Utilities2, the shared background executor
 * and a new EmptyHolder12.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory12 implements ClientListener {
        public final Provider5 configProvider;
        public final Provider5 contextProvider;
        public final Provider5 executorProvider;
        public final Provider5 optionsProvider;

        @Override
        public final Object get() {
            // The context and executor providers are cast to concrete types, so get needs them to
            // be a ContextSource and a ServiceFactory8.
            Context context = ((ContextSource) this.contextProvider).getContext();
            Object options = this.optionsProvider.get();
            Object config = this.configProvider.get();
            Utilities2 utilities = new Utilities2();
            SignalsManager signalsConfig = (SignalsManager) ((ServiceFactory8) this.executorProvider).get();
            Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
            // Checks the shared background executor for null before it is passed to the service.
            Checks.checkNotNull(backgroundExecutor);
            EmptyHolder12 holder = new EmptyHolder12();
            return new SignalsService(context, (SessionHolder) options, (ProviderInstance) config, utilities, signalsConfig, backgroundExecutor, holder);
        }

        public ServiceFactory12(Provider5 contextProvider, Provider5 optionsProvider, Provider5 configProvider, Provider5 fourthProvider, Provider5 executorProvider, Provider5 sixthProvider, Provider5 seventhProvider) {
            this.contextProvider = contextProvider;
            this.optionsProvider = optionsProvider;
            this.configProvider = configProvider;
            this.executorProvider = executorProvider;
        }
    }
