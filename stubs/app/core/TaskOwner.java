// Stand-in for a Mobile Ads SDK internal: a task with a numeric state that FinishRunnable moves to 4 (finished).
package app.core;

public class TaskOwner {
    public int state;

    public void finish() {
    }
}
