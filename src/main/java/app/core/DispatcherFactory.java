/*
 * Builds dispatchers from a list of factories and reports a load priority and an error hint.
 */
package app.core;

import java.util.List;

public interface DispatcherFactory {
  BaseScheduledTask createDispatcher(List<? extends DispatcherFactory> paramList);
  
  int getLoadPriority();
  
  String hintOnError();
}
