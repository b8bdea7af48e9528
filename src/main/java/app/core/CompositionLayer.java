/*
 * Draws a group of AnimationBuilder children by delegating to each, passing the parent's matrix
 * and alpha through unchanged.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/** A layer made of other layers (a precomposition); it draws them from the bottom up. */
public class CompositionLayer extends AnimationBuilder {
    public final List<AnimationBuilder> layers = new ArrayList<>();

    public CompositionLayer(LottieDrawable drawable, Layer layer) {
        super(drawable, layer);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Walking from the end draws index 0 last, so it lands above the others.
        for (int i = layers.size() - 1; i >= 0; i--) {
            layers.get(i).draw(canvas, parentMatrix, parentAlpha);
        }
    }
}
