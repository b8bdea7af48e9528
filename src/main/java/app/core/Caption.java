/*
 * Exposes the layout and styling values that one ChartItem is drawn with, through getters only, so
 * each implementer decides where the values come from.
 */
package app.core;

/** A pie chart data set: how its slices and their labels are laid out. */
public interface Caption extends ChartItem {
    float getMarginStart();

    CaptionStyle.SubtitleAlignment getAlignment();

    CaptionStyle.SubtitleAlignment getDisplayAlignment();

    float getLineSpacing();

    float getBottomPercent();

    float getShadowOffsetX();

    float getShadowOffsetY();

    boolean hasBackground();

    float getTextSize();

    int getTextColor();

    boolean isVisible3();

    boolean isOverlay();
}
