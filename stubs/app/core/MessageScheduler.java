// Stand-in for a Mobile Ads SDK internal: the named timing of a loader stage ("t_load_as"), kept
// for the SDK's latency reports; nothing is reported.
package app.core;

public class MessageScheduler {
    public final String name;
    public final Object task;
    public final Object stage;

    public MessageScheduler(String name, Object task, Object stage) {
        this.name = name;
        this.task = task;
        this.stage = stage;
    }
}
