/*
 * Starts or stops an AdAsset depending on which keys the command map contains; only key presence
 * is checked, and when both start and stop are present, stop wins because it is applied second.
 */
package app.core;

import java.util.Map;

public final class PlaybackCommandHandler implements CommandHandler {
    @Override
    public final void handle(Object object,
                                                              Map map) {
        AdAsset adAsset = (AdAsset) object;
        if (map.keySet().contains("start")) {
            adAsset.setRunning(true);
        }
        if (map.keySet().contains("stop")) {
            adAsset.setRunning(false);
        }
    }
}
