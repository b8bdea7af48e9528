/*
 * Forwards each call to the wrapped CardView, and also remembers the last background drawable set
 * through it.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** What a card's background implementation reaches of its card: the card, its background and padding. */
public class CardViewHost implements EventMarker {
    public final CardView cardView;
    public Drawable drawable;

    public CardViewHost(CardView cardView) {
        this.cardView = cardView;
    }

    /** Sets the card's background and keeps it. */
    public void setCardBackground(Drawable background) {
        // Only a background set through this method is remembered; one set directly on the view is
        // not.
        this.drawable = background;
        cardView.setBackground(background);
    }

    public boolean getPreventCornerOverlap() {
        return cardView.getPreventCornerOverlap();
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        cardView.setShadowPadding(left, top, right, bottom);
    }
}
