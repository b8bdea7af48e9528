/*
 * Extends FrameLayout with the flags and content padding that a card's background implementation
 * reads. CardViewHost passes the shadow's room in through setShadowPadding, which turns it into
 * the view's padding.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that holds a card's content. */
public class CardView extends FrameLayout {
    /** How every card draws its rounded background and shadow and pads its content. */
    public static final CardDelegate delegateImpl = new CardBackgroundImpl();
    /** Whether padding is added for the shadow on all API levels. */
    public boolean useCompatPadding;
    /** Whether content is kept inside the rounded corners. */
    public boolean preventCornerOverlap = true;
    /** The padding of the content, inside the shadow padding. */
    public final Rect contentPadding = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    /** Pads the card by the shadow's room plus the content padding. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        // Each side adds content padding on top of the shadow's room. Example: a shadow left of 8
        // with contentPadding.left 4 pads the left side by 12.
        super.setPadding(left + contentPadding.left, top + contentPadding.top,
                right + contentPadding.right, bottom + contentPadding.bottom);
    }
}
