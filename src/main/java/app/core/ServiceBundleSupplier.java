/*
 * Factory that assembles a new ErrorOwner from eleven arguments on each get() call. Ten of the
 * arguments come from stored providers, each cast to its concrete type when read. The executor
 * argument does not come from a provider: it is read from the static BackgroundExecutors.executor
 * field. Nothing is fetched until get() runs, so every call uses whatever the providers and the
 * static field hold at that moment.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates an {@link ErrorOwner} from its providers.
 */
public final class ServiceBundleSupplier implements ClientListener {

    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 eventKeyLogProvider;
    public final Provider5 listenerSetAdapterProvider;
    public final Provider5 videoEventRecorderProvider;
    public final Provider5 taskDispatcherProvider;
    public final Provider5 adResponseFactoryProvider;
    public final Provider5 scheduledExecutorProvider;
    public final Provider5 conditionVerifierProvider;
    public final Provider5 adClickServiceProvider;


    @Override
    public final ErrorOwner get() {
        // The context provider is cast to ContextProvider and read through getContext, not the
        // generic get.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        Clock3 clock3 = (Clock3) this.clockProvider.get();
        EventKeyLog eventKeyLog = (EventKeyLog) this.eventKeyLogProvider.get();
        ListenerSetAdapter listenerSetAdapter = (ListenerSetAdapter) this.listenerSetAdapterProvider.get();
        VideoEventRecorder videoEventRecorder = (VideoEventRecorder) this.videoEventRecorderProvider.get();
        TaskDispatcher taskDispatcher = (TaskDispatcher) this.taskDispatcherProvider.get();
        AdResponseFactory adResponseFactory =
                (AdResponseFactory) this.adResponseFactoryProvider.get();
        // Taken from the static field on each call and passed through Checks.checkNotNull before
        // any ErrorOwner is built.
        Executor2 executor2 = BackgroundExecutors.executor;
        Checks.checkNotNull(executor2);
        ScheduledExecutorService executorService = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        ConditionVerifier conditionVerifier = (ConditionVerifier) this.conditionVerifierProvider.get();
        AdClickService adClickService =
                (AdClickService) this.adClickServiceProvider.get();
        // Argument order follows ErrorOwner's constructor; the static executor sits between the ad
        // response factory and the scheduled executor.
        return new ErrorOwner(
                context,
                clock3,
                eventKeyLog,
                listenerSetAdapter,
                videoEventRecorder,
                taskDispatcher,
                adResponseFactory,
                executor2,
                executorService,
                conditionVerifier,
                adClickService);
    }

    /**
     * The providers are stored as given; none is called here.
     */
    public ServiceBundleSupplier(
            Provider5 contextProvider,
            Provider5 clockProvider,
            Provider5 eventKeyLogProvider,
            Provider5 listenerSetAdapterProvider,
            Provider5 videoEventRecorderProvider,
            Provider5 taskDispatcherProvider,
            Provider5 adResponseFactoryProvider,
            Provider5 backgroundExecutorProvider,
            Provider5 scheduledExecutorProvider,
            Provider5 conditionVerifierProvider,
            Provider5 adClickServiceProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.eventKeyLogProvider = eventKeyLogProvider;
        this.listenerSetAdapterProvider = listenerSetAdapterProvider;
        this.videoEventRecorderProvider = videoEventRecorderProvider;
        this.taskDispatcherProvider = taskDispatcherProvider;
        this.adResponseFactoryProvider = adResponseFactoryProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.conditionVerifierProvider = conditionVerifierProvider;
        this.adClickServiceProvider = adClickServiceProvider;
    }
}
