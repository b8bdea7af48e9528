/*
 * Callers first set a RevealInfo circle; startReveal and finishReveal then bracket the animation
 * that grows the view out of that circle.
 */
package app.core;

/** A view that can show itself growing out of a circle: the reveal's circle and its start and end. */
public interface RevealView {
    void setRevealInfo(RevealInfo info);

    void startReveal();

    void finishReveal();

    /** The circle the view shows: its centre and radius in view pixels. */
    final class RevealInfo {
        public final float centerX;
        public final float centerY;
        public final float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }
}
