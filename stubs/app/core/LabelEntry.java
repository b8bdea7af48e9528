// Stand-in for a Mobile Ads SDK internal: the label logged for a task, by task id and task key.
package app.core;

public class LabelEntry {
    public final Object taskId;
    public final Object taskKey;
    public final String label;

    public LabelEntry(Object taskId, Object taskKey) {
        this.taskId = taskId;
        this.taskKey = taskKey;
        this.label = String.valueOf(taskKey);
    }
}
