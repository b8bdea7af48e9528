// Stand-in for a Play services internal: the app settings store.
package app.core;

import java.util.List;

public class AppSettingsStore {
    public Object currentSettings() {
        return null;
    }

    public List listeners;
}
