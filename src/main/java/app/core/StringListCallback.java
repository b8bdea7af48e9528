/*
 * Callback that receives a list of strings on both its added and removed events.
 */
package app.core;

import java.util.List;

public interface StringListCallback {
    void onAdded(List<String> list);

    void onRemoved(List<String> list);
}
