/*
 * Applies the test_mode_enabled entry of a result map to the target; a missing or empty value
 * leaves the setting unchanged.
 */
package app.core;

public final class TestModeListener implements ResultCallback13 {
    public final ConfigOwner target;

    public TestModeListener(ConfigOwner configOwner) {
        this.target = configOwner;
    }

    @Override
    public final void onResult(java.util.Map map) {
        java.lang.String str = (java.lang.String) map.get("test_mode_enabled");
        if (android.text.TextUtils.isEmpty(str)) {
            return;
        }
        // Any non-empty value other than exactly "true", case-sensitive, disables test mode.
        this.target.setTestModeEnabled(str.equals("true"));
    }
}
