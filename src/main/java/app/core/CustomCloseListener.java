/*
 * Sets the asset's custom-close flag true only when the custom_close parameter is the string "1".
 */
package app.core;

import java.util.Map;

public final class CustomCloseListener implements ResultCallback6 {
    @Override
    public final void onResult(Object asset, Map params) {
        ((AdAsset) asset).setCustomClose("1".equals(params.get("custom_close")));
    }
}
