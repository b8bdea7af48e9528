/*
 * An abstract supplier whose subclasses return a Loader from getTask.
 */
package app.core;

public abstract class TaskProvider3 {
    public abstract Loader getTask();
}
