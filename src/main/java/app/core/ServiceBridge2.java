/*
 * Joins AdClickListener and LifecycleListener4 into one type and adds no methods.
 */
package app.core;

public interface ServiceBridge2 extends AdClickListener, LifecycleListener4 {
}
