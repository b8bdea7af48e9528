// Stand-in for a Play services (measurement) internal: the measurement service proxy's calls
// (the ad side's error callback is AdResultCallback).
package app.core;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface AdService {
    default void removeListener(String listener) {
    }

    default int countItems(String key) {
        return 0;
    }

    default String getName() {
        return null;
    }

    default List queryItems(String first, String second) {
        return null;
    }

    default String getVersion() {
        return null;
    }

    default void saveState(Bundle bundle) {
    }

    default void sendMessage(String first, String second, Bundle bundle) {
    }

    default Map fetchSettings(String first, String second, boolean flag) {
        return null;
    }

    default String getId() {
        return null;
    }

    default void removeKey(String key) {
    }

    default void putMessage(String first, String second, Bundle bundle) {
    }

    default String getTitle() {
        return null;
    }

    default long getTimestamp() {
        return 0;
    }
}
