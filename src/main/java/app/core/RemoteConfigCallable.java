/*
 * Builds, each time it is called, a function object named "internal.remoteConfig" whose payload
 * pairs the task source with the namespace given at construction.
 */
package app.core;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
  public final TaskSource owner;
  public final String namespace;

  public RemoteConfigCallable(TaskSource source, String namespace) {
    this.owner = source;
    this.namespace = namespace;
  }

  @Override
  public final Object call() {
    TaskSource source = this.owner;
    String namespace = this.namespace;
    KeyedEntry3 function_id = new KeyedEntry3(source, namespace);

    return new NamedFunction("internal.remoteConfig", function_id);
  }
  }
