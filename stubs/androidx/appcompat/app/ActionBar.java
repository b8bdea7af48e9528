// Stand-in for androidx.appcompat.app.ActionBar: the support action bar, backed by the platform one.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

/**
 * Concrete here, passing each call to the platform action bar; the androidx ActionBar is abstract.
 */
public class ActionBar {
    public static final int DISPLAY_USE_LOGO = 0x1;
    public static final int DISPLAY_SHOW_HOME = 0x2;
    public static final int DISPLAY_HOME_AS_UP = 0x4;
    public static final int DISPLAY_SHOW_TITLE = 0x8;
    public static final int DISPLAY_SHOW_CUSTOM = 0x10;

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    public void show() {
        bar.show();
    }

    public void hide() {
        bar.hide();
    }

    public boolean isShowing() {
        return bar.isShowing();
    }
}
