/*
 * Builds a loader whose two background tasks are started in create. The init task runs on the
 * executor only when the remote config enables advertising-ID init; otherwise it is replaced by an
 * already completed task holding the defaults provider's value. The fetch task always runs on the
 * executor. Each executor task gets a failure listener on the same executor. The public
 * constructor only stores its arguments, so both tasks are set only through create.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Starts the init and fetch tasks on the executor, each with a failure handler. The init task
 * is skipped in favour of the default provider's value when not enabled.
 */
public final class ConfigLoader {
  /** Reports a failure with its code and value. */
  public interface ErrorReporter {
    void report(int code, long value, Throwable error);
  }

  /** Logs reported failures. */
  public final ErrorReporter errorReporter =
      (code, value, error) -> android.util.Log.w("ConfigLoader", "Failure " + code + " (" + value + ")", error);
  public final ConfigSource config;
  public final Context context;
  public Task initTask;
  public Task fetchTask;
  public final ConfigMessageSource defaultsProvider;
  public final ConfigMessageSource fallbackProvider;
  public final RemoteConfigSource remoteConfig;
  public final Executor executor;

  public static ConfigLoader create(Context context, Executor executor, ConfigSource config,
                                    RemoteConfigSource remoteConfig) {
    ConfigLoader configLoader = new ConfigLoader(context, executor, config, remoteConfig,
        new SignalsProviderModule(), new ClientInfoDefaults());
    // The cast means create only works when remoteConfig is a RemoteConfigValues; any other type
    // throws ClassCastException.
    if (((RemoteConfigValues) configLoader.remoteConfig).advertisingIdInitOnSdk) {
      InitCallable initCallable = new InitCallable(configLoader);
      Executor initExecutor = configLoader.executor;
      configLoader.initTask =
              Tasks.call(initExecutor, initCallable)
                      .addOnFailureListener(
                              configLoader.executor,
                              new FailureHandler(configLoader));
    } else {
      // A completed task, so callers can wait on initTask the same way in both branches.
      configLoader.initTask = Tasks.forResult(configLoader.defaultsProvider.getProvider());
    }

    FetchCallable fetchCallable = new FetchCallable(configLoader);
    // Runs whatever the init setting is and is not chained to initTask, so the two may run at the
    // same time if the executor allows it.
    configLoader.fetchTask =
        Tasks.call(configLoader.executor, fetchCallable)
            .addOnFailureListener(configLoader.executor,
                new FailureHandler(configLoader));
    return configLoader;
  }

  @VisibleForTesting
  public ConfigLoader(Context context, Executor executor, ConfigSource config,
               RemoteConfigSource remoteConfig, SignalsProviderModule defaultsProvider,
               ClientInfoDefaults fallbackProvider) {
    this.context = context;
    this.executor = executor;
    this.config = config;
    this.remoteConfig = remoteConfig;
    this.defaultsProvider = defaultsProvider;
    this.fallbackProvider = fallbackProvider;
  }
}
