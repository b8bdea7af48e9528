/*
 * Reads the system animator duration scale from global settings, falling back to 1.0 when the
 * setting is missing.
 */
package app.core;

import android.content.ContentResolver;
import android.provider.Settings;

public class AnimationScaleReader {
    public float getAnimatorDurationScale(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }
}
