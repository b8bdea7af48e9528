package app.core;

/**
 * The task executor background work runs on; its users reach the executor through the
 * implementation they cast it to.
 */
public class TaskRunner2 {
}
