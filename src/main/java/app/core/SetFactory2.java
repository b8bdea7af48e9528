package app.core;

import java.util.Set;

public final class SetFactory2 extends ListenerRegistry5 {
  public SetFactory2(Set providers) {
    super(providers);
  }
}
