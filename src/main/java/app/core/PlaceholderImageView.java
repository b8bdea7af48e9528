/*
 * ImageView subclass whose measure and draw overrides throw a NullPointerException, and whose
 * protected constructor passes a null Context to ImageView.
 */
package app.core;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class PlaceholderImageView extends ImageView {

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas){
        throw null;
    }

    protected PlaceholderImageView() {
        super(null);
    }
}
