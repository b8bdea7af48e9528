/*
 * On each get, builds a set holding one pair of the primary source's ConfigHolder2 and the
 * background executor, or an empty set when the optional source yields null. The second provider
 * is ignored.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * Implementation of {@link ClientListener} that supplies a singleton set, or an empty set when
 * there is no JSON object.
 */
public final class SingletonSetSource implements ClientListener {

  public final Provider5 primarySource;
  public final Provider5 optionalSource;

  public SingletonSetSource(
      Provider5 primarySource,
      Provider5 _unused,
      Provider5 optionalSource) {
    this.primarySource = primarySource;
    this.optionalSource = optionalSource;
  }

  @Override
  public final Object get() {
    ConfigHolder2 source = (ConfigHolder2) primarySource.get();
    Executor2 taskExecutor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(taskExecutor);
    // The optional value is cast only to test for null; a non-null value that is not a JSONObject
    // throws ClassCastException, and the primary source is read even when the set comes out empty.
    Set<ValueExecutorPair> result =
        (JSONObject) optionalSource.get() == null
            ? Collections.emptySet()
            : Collections.singleton(new ValueExecutorPair(source, taskExecutor));
    Preconditions2.checkNotNull(result);
    return result;
  }
}
