// Stand-in for a Mobile Ads SDK internal: a task executor.
package app.core;

public interface TaskExecutor {
}
