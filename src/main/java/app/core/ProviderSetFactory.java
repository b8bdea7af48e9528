/*
 * Builds, on each get call, a set of web-resource and executor pairs from injected providers. The
 * name, context and map come from three providers, and the third constructor provider is ignored.
 * The set is empty or holds one pair, wrapping a WebResource over a logging client.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderSetFactory implements ClientListener {
  public final Provider5 nameProvider;
  public final Provider5 contextProvider;
  public final Provider5 mapProvider;

  @Override
  public final Object get() {
    String name = (String) nameProvider.get();
    Context context = ((ContextSource)contextProvider).getContext();
    // The background executor is checked non-null before the flag is read, so a null executor
    // fails even when the set would be empty.
    Executor executor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor);
    Map map = ((ValueMap)mapProvider).get();
    Flag flag = Flags.webResourcing;
    Set ret;

    // The set holds the web resource only while the flag is enabled.
    if ((Boolean) Config2.store.provider.getValue(flag) == true) {
      WebResourceClient client = new WebResourceClient(new ClientContext(context));
      // Logs an engine event carrying the provided name before the resource is built.
      client.log(new NamedEngineEvent(name));
      WebResource webResource = new WebResource(client, map);
      ret = Collections.singleton(new ValueExecutorPair(webResource, executor));
    } else {
      ret = Collections.emptySet();
    }

    Preconditions2.checkNotNull(ret);
    return ret;
  }

  public ProviderSetFactory(Provider5 nameProvider, Provider5 contextProvider, Provider5 unusedProvider, Provider5 mapProvider) {
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
    this.mapProvider = mapProvider;
  }
}
