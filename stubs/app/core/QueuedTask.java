// Stand-in for a Mobile Ads SDK internal: a task held in a TaskQueue, with its ordering fields.
package app.core;

public class QueuedTask {
    public final Object lock = new Object();
    public String key;
    public String group;
    public int weight;
    public int weightFactor;
    public int order;
    public int orderFactor;
    public boolean ignoreWeight;
    public int priority;
}
