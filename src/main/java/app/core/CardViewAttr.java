/*
 * Lists integer attribute IDs for a card view's padding, background colour, corner radius,
 * elevation and padding behaviour, for reading styled attributes.
 */
package app.core;

public final class CardViewAttr {

    public static final int contentPadding = 2130968907;

    public static final int contentPaddingBottom = 2130968908;

    public static final int contentPaddingLeft = 2130968910;

    public static final int contentPaddingRight = 2130968911;

    public static final int contentPaddingTop = 2130968913;

    public static final int cardBackgroundColor = 2130968769;

    public static final int cardCornerRadius = 2130968770;

    public static final int cardElevation = 2130968771;

    public static final int cardMaxElevation = 2130968773;

    public static final int cardPreventCornerOverlap = 2130968774;

    public static final int cardUseCompatPadding = 2130968775;

    /**
     * Because it is set in a static initializer rather than inline, cardViewStyle is not a
     * compile-time constant and is read at run time.
     */
    public static final int cardViewStyle;

    static {
        cardViewStyle = 2130968776;
    }

}
