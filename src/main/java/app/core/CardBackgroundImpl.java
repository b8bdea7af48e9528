/*
 * Reads and updates a card's rounded background drawable through the CardViewHost it is given, and
 * sets the host's padding from that drawable. setRadius stores the new value together with the
 * host's compat-padding and corner-overlap settings, and always ends by recomputing the padding.
 */
package app.core;

public class CardBackgroundImpl implements CardDelegate {
    /**
     * Every method here casts the card to CardViewHost and its drawable to RoundRectDrawable; any
     * other type throws ClassCastException.
     */
    public final RoundRectDrawable getBackgroundState(EventMarker cardView) {
        return (RoundRectDrawable) ((CardViewHost) cardView).drawable;
    }

    public float getShadowSize(EventMarker cardView) {
        return getBackgroundState(cardView).radius;
    }

    public float getRadius(EventMarker cardView) {
        return getBackgroundState(cardView).inset;
    }

    public void setRadius(EventMarker cardView, float radius) {
        RoundRectDrawable background = getBackgroundState(cardView);
        CardViewHost cardViewImpl = (CardViewHost) cardView;
        boolean useCompatPadding = cardViewImpl.cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardViewImpl.getPreventCornerOverlap();
        // The drawable is rebuilt and redrawn only when one of the three values differs, but the
        // padding below is updated on every call.
        if (radius != background.inset || background.addPadding != useCompatPadding || background.vertical != preventCornerOverlap) {
            background.inset = radius;
            background.addPadding = useCompatPadding;
            background.vertical = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        updatePadding(cardView);
    }

    public void updatePadding(EventMarker cardView) {
        CardViewHost cardViewImpl = (CardViewHost) cardView;
        // Without compat padding the card gets no shadow padding on any side.
        if (!cardViewImpl.cardView.getUseCompatPadding()) {
            cardViewImpl.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float shadowSize = getBackgroundState(cardView).inset;
        float cornerRadius = getBackgroundState(cardView).radius;
        // Padding is rounded up, so a computed 4.2 becomes 5 px; the same horizontal and vertical
        // values are used for both opposite sides.
        int horizontalPadding = (int) Math.ceil(RoundRectMath.calculateHorizontalPadding(shadowSize, cornerRadius, cardViewImpl.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(RoundRectMath.calculateVerticalPadding(shadowSize, cornerRadius, cardViewImpl.getPreventCornerOverlap()));
        cardViewImpl.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
}
