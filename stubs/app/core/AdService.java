// Stand-in for a Mobile Ads SDK internal: the ad service.
package app.core;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface AdService {
    void sendResult(AdError3 arg0);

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
