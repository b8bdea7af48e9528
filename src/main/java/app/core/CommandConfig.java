/*
 * Holds only the task runner the commands share, fixed at construction.
 */
package app.core;

/** What the constraint commands of the alarm scheduler run with: its task runner. */
public class CommandConfig {
    public final TaskRunner2 taskRunner;

    public CommandConfig(TaskRunner2 taskRunner) {
        this.taskRunner = taskRunner;
    }
}
