// Stand-in for androidx.lifecycle.ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    final Map<String, ViewModel> map = new HashMap<>();

    public final void clear() {
        for (ViewModel model : map.values()) {
            // Calls onCleared directly, unlike the library, which calls the model's clear() so it
            // closes its attached resources before onCleared runs.
            model.onCleared();
        }
        map.clear();
    }
}
