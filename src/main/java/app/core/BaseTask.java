/*
 * Abstract base that only declares itself a CoroutineScope and adds no members of its own.
 */
package app.core;

public abstract class BaseTask implements CoroutineScope {
}
