/*
 * Style settings for a titled text element, most with defaults and the colors read from the
 * current theme at construction. Helpers turn an optional resource id into a color or a pixel
 * size, with -1 meaning no resource, and a factory builds a toolbar-item variant.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;

import com.applovin.sdk.R;

public class TextStyle {

    public final CharSequence titleText;

    public final CharSequence subtitleText;

    public Rect bounds;

    public String title;

    public Drawable icon;

    public float titleScale = 0.96f;

    public int height = 44;

    public int lineSpacing = -1;

    public int maxLines = -1;

    public int gravity = -1;

    public int padding = -1;

    public int cornerRadius = -1;

    public Integer primaryColor = null;

    public Integer backgroundColor = null;

    public Integer shadowColor = null;

    public Integer textColor = null;

    public Integer hintColor = null;

    public Typeface titleTypeface;

    public Typeface subtitleTypeface;

    public int minWidth = -1;

    public int maxWidth = -1;

    public int iconSize = 20;

    public int textSize = 18;

    public boolean bold = false;

    public boolean visible = true;

    public boolean elevated = true;

    public boolean italic = false;

    public float alpha = 0.54f;

    public TextStyle(Context context, CharSequence titleText, CharSequence subtitleText) {
        // A title is required, and a null one is rejected with IllegalArgumentException before any
        // theme lookup.
        if (titleText == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        primaryColor = CoroutineLauncher.getThemeColor(context, R.attr.colorPrimary);
        backgroundColor = CoroutineLauncher.getThemeColor(context, R.attr.colorBackgroundFloating);
        textColor = CoroutineLauncher.getThemeColor(context, com.ns.device.info.dashboard.R.attr.h1);
        hintColor = CoroutineLauncher.getThemeColor(context, com.ns.device.info.dashboard.R.attr.h1);
        // Keep the RGB of the theme color and apply a fixed alpha.
        shadowColor = CoroutineLauncher.getThemeColor(context, com.ns.device.info.dashboard.R.attr.h6) & 0xFFFFFF;
        // For example, a theme color of 0xFF336699 masks to 0x336699 and becomes 0x60336699, about
        // 38% opaque.
        shadowColor |= 0x60000000;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static TextStyle create(Toolbar toolbar, int itemId, final CharSequence title) {
        // Returns a ToolbarNavigationHelper for the given toolbar item, with null as its fourth
        // argument.
        return new ToolbarNavigationHelper(toolbar, itemId, title, null);
    }

    public final Integer resolveColor(Context context, Integer colorVariable, int contactId) {
        // 0xffffffff is -1: any other id is looked up as a color resource, while -1 returns the
        // given color unchanged.
        return contactId != 0xffffffff ? ColorLookup.getColor(context, contactId) : colorVariable;
    }

    public final int resolveSize(Context context, int sp, int fallback) {
        // A resource id other than -1 wins; otherwise sp is scaled by the display's scaledDensity
        // and truncated, so 18 sp at 2.0 gives 36 px.
        if (fallback != 0xffffffff) return context.getResources().getDimensionPixelSize(fallback);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public void post(final Runnable action) {
        // Runs the action at once on the calling thread instead of queuing it.
        action.run();
    }

    public TextStyle setTitleTypeface(Typeface typeface) {
        // A null typeface is rejected, and the setter returns this so calls can be chained.
        if (typeface == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        this.titleTypeface = typeface;
        return this;
    }

}
