/*
 * Provider whose get() returns an immutable empty Set; the constructor ignores its argument.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider2 implements ClientListener {
  @Override
  public Object get() {
    Set emptySet = Collections.emptySet();
    Preconditions2.checkNotNull(emptySet);
    return emptySet;
  }

  public EmptySetProvider2(SettingsHolder4 adRequestParcelModule) {
  }
}
