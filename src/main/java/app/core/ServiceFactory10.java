/*
 * Builds a new SettingsManager on each get call, reading config, context, timing, pool, scheduler,
 * error sink, dispatcher and config source from their providers. The background executor is not
 * taken from a provider but from the static TaskExecutors.backgroundExecutor. The constructor
 * takes an extra provider in fifth position that it does not store, so callers must match the
 * parameter order exactly.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory10 implements ClientListener {
   public final DependencyProvider appConfig;
   public final DependencyProvider contextProvider;
   public final DependencyProvider gsProvider;
   public final DependencyProvider scheduler;
   public final DependencyProvider servicesProvider;
   public final DependencyProvider timing;
   public final DependencyProvider uqProvider;
   public final DependencyProvider zvProvider;

   public ServiceFactory10(DependencyProvider appConfig, DependencyProvider contextProvider, DependencyProvider timing, DependencyProvider uqProvider, DependencyProvider extraProvider, DependencyProvider scheduler, DependencyProvider gsProvider, DependencyProvider zvProvider, DependencyProvider servicesProvider) {
      this.appConfig = appConfig;
      this.contextProvider = contextProvider;
      this.timing = timing;
      this.uqProvider = uqProvider;
      this.scheduler = scheduler;
      this.gsProvider = gsProvider;
      this.zvProvider = zvProvider;
      this.servicesProvider = servicesProvider;
   }

   @Override
   public final Object get() {
      Config4 config = (Config4)this.appConfig.get();
      // contextProvider must be a ContextSource and servicesProvider a ConfiguredSourceProvider, or the casts
      // throw.
      Context context = ((ContextSource)this.contextProvider).getContext();
      TimingConfig timingConfig = (TimingConfig)this.timing.get();
      ObjectPool4 pool = (ObjectPool4)this.uqProvider.get();
      // This executor is static rather than injected, so every SettingsManager built here shares
      // the same one.
      Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
      Preconditions2.checkNotNull(backgroundExecutor);
      ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)this.scheduler.get();
      ErrorSink errorSink = (ErrorSink)this.gsProvider.get();
      TaskDispatcher dispatcher = (TaskDispatcher)this.zvProvider.get();
      ConfigSource configSource = ((ConfiguredSourceProvider)this.servicesProvider).getSource();
      // Arguments follow SettingsManager's parameter order, which differs from the field order
      // above.
      return new SettingsManager(config, context, timingConfig, pool, backgroundExecutor, scheduledExecutor, errorSink, dispatcher, configSource);
   }
}
