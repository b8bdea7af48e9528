package app.core;

/**
 * Stand-in for a Play services dynamic object wrapper (IObjectWrapper) under the name the ad code
 * uses for wrapped results.
 */
public interface TaskResult extends ObjectWrapper, tb1 {
}
