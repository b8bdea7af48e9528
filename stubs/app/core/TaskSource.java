// Stand-in for the analytics SDK's measurement service: the source its script functions read app data from.
package app.core;

public class TaskSource {
    public Object data;
}
