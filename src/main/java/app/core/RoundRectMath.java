/*
 * Both methods are pure functions of the shadow size and the corner radius. Vertical padding
 * differs from horizontal only by the 1.5 factor on the shadow.
 */
package app.core;

/**
 * The padding a card's rounded-rectangle shadow needs on each side: the shadow (one and a half
 * times as tall below the card), plus the part of the corner arc that the content would otherwise
 * overlap when corner overlap is prevented.
 */
public final class RoundRectMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private RoundRectMath() {
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // E.g. shadow 4 and radius 10 give vertical 6 + 0.2929 × 10 ≈ 8.93 and horizontal 4 +
            // 2.93 ≈ 6.93. Without corner padding they give 6 and 4.
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
