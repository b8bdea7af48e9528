/*
 * Radio button that uses a button tint from XML, or a lazily built tint blended from theme colors
 * when useMaterialThemeColors is set and no tint exists. The constructor wraps the context with
 * the radio button style, reads the styled attributes and recycles them. The theme tint is applied
 * when the view is attached to a window.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class MaterialRadioButton extends BaseRadioButton {
    /**
     * Four state sets, matched in order: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked; a negated attribute means that state must be absent.
     */
    public static final int[][] stateList = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {
            android.R.attr.state_enabled, -
            android.R.attr.state_checked}, {
            -
                    android.R.attr.state_enabled, android.R.attr.state_checked}, {-
            android.R.attr.state_enabled, -
            android.R.attr.state_checked}
    };
    public static final int defaultStyle = StyleIds.Widget_MaterialComponents_CompoundButton_RadioButton;
    public ColorStateList materialThemeTint;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(
                ThemedContexts.wrapContext(context, attributeSet, MaterialCalendarStyleAttr.radioButtonStyle, defaultStyle),
                attributeSet, MaterialCalendarStyleAttr.radioButtonStyle);

        // Uses getContext rather than the argument, so attributes resolve against the wrapped,
        // themed context.
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcer.obtainStyledAttributes(
                themedContext,
                attributeSet,
                StyleableIds.MaterialRadioButton,
                MaterialCalendarStyleAttr.radioButtonStyle,
                defaultStyle);

        // An explicit buttonTint makes onAttachedToWindow skip the theme colors.
        if (attributes.hasValue(StyleableIds.MaterialRadioButton_buttonTint)) {
            setButtonTintList(
                    MaterialResources.getColorStateList(
                            themedContext, attributes, StyleableIds.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors =
                attributes.getBoolean(StyleableIds.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once per view, then cached.
        if (this.materialThemeTint == null) {
            int colorControlActivated = MaterialResources.resolveColorAttr(this, MaterialCalendarStyleAttr.colorControlActivated);
            int colorOnSurface = MaterialResources.resolveColorAttr(this, MaterialCalendarStyleAttr.colorOnSurface);
            int colorSurface = MaterialResources.resolveColorAttr(this, MaterialCalendarStyleAttr.colorSurface);
            int[] colors = new int[stateList.length];
            // Each color is blended onto colorSurface at the given amount: the full activated
            // color when enabled and checked, onSurface at 0.54 when enabled and unchecked, and at
            // 0.38 for both disabled states.
            colors[0] = MaterialResources.blend(colorSurface, colorControlActivated, 1.0F);
            colors[1] = MaterialResources.blend(colorSurface, colorOnSurface, 0.54F);
            colors[2] = MaterialResources.blend(colorSurface, colorOnSurface, 0.38F);
            colors[3] = MaterialResources.blend(colorSurface, colorOnSurface, 0.38F);
            this.materialThemeTint = new ColorStateList(stateList, colors);
        }
        return this.materialThemeTint;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Waiting until attach lets a tint set in XML, or in code before attaching, take
        // precedence.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning this off clears any tint, including one set from XML.
            setButtonTintList(null);
        }
    }
}
