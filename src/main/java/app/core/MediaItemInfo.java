/*
 * Bundles a name, source, path, priority and list of action items; only the items reference is
 * final.
 */
package app.core;

import java.util.List;

public class MediaItemInfo {
    public final List<ActionItem> items;
    public String name;
    public MediaItemInfo.Source source;
    public String path;
    public int priority;

    public MediaItemInfo(String fileName, Source source, String path, int priority, List<ActionItem> items) {
        this.name = fileName;
        this.source = source;
        this.path = path;
        this.priority = priority;
        // The caller's list is kept as is, so later changes the caller makes to it show here.
        this.items = items;
    }

    public interface Source {
        long getTimestamp();

        String getLabel();
    }
}
