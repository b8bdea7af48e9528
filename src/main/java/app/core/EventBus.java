/*
 * Lets callers subscribe emitters to an event class, optionally delivering on a given executor.
 */
package app.core;

import java.util.concurrent.Executor;

public interface EventBus {
  <T> void subscribe(Class<T> paramClass, Emitter<? super T> paramEmitter);
  
  <T> void subscribeOn(Class<T> paramClass, Executor paramExecutor, Emitter<? super T> paramEmitter);
}
