package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that holds a card's content. */
public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
