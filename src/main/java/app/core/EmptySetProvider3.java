/*
 * A provider that ignores its constructor argument and always returns the immutable empty set,
 * after a non-null check.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider3 implements ClientListener {

  public EmptySetProvider3(ValueHolder placeholder) {}

  @Override
  public final Object get() {

    Set<Object> placeholder = Collections.emptySet();
    Preconditions2.checkNotNull(placeholder);
    return placeholder;
  }
}
