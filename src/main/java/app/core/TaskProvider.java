/*
 * Interface for anything that can supply a TaskResult.
 */
package app.core;

public interface TaskProvider {
    public TaskResult getResult();
}
