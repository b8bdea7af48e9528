package app.core;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the "gesture" entry of a result map and applies the matching InputGesture to the
 * controller, always passing true.
 */
public final class GestureListener implements ResultCallback13 {
    public final ConfigOwner controller;

    @Override
    public final void onResult(Map map) {
        String result;

        result = (String) map.get("gesture");
        // A missing or empty entry returns at once, without calling applyGesture.
        if (TextUtils.isEmpty(result))
            return;

        switch (result) {
            case "flick":
                this.controller.applyGesture(InputGesture.FLICK, true);
                return;
            case "shake":
                this.controller.applyGesture(InputGesture.SHAKE, true);
                return;
            default:
                // Any other value, for example "tap", applies NONE.
                this.controller.applyGesture(InputGesture.NONE, true);
        };
    }

    public GestureListener(ConfigOwner controller) {
        this.controller = controller;
    }
}
