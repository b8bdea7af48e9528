package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Shared holder for a set of listeners.
 */
public class ListenerRegistry2 {

  public static volatile ListenerRegistry2 INSTANCE;
  public final Set<ValueHolder7> listeners = new HashSet<>();

}
