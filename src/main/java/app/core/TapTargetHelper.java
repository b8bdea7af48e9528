/*
 * Draws an overlay view that fills the window and is added to the activity's decor view. attach
 * adds it, then posts a task through the target that converts the target's screen bounds into this
 * view's coordinates and sets the circle radius. onDraw paints the dim, then the circle and title
 * once the centre is known. onTouchEvent sends a lifted touch either to the callback or to
 * dismiss. dismiss removes the view and reports the outcome to the optional listener.
 */
package app.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A one-off hint over the whole window: the screen is dimmed, a circle marks the target and its
 * title is written beside it. A tap on the target goes to the callback; a tap elsewhere closes
 * the hint when it is cancelable.
 */
public class TapTargetHelper extends View {

    /** Told of a tap on the target; by default the hint closes. */
    public abstract static class TooltipCallback {
        /**
         * The default action treats the tap as a hit and closes the hint with targetTapped set to
         * true.
         */
        public void onTooltipClick(TapTargetHelper tapTarget) {
            tapTarget.dismiss(true);
        }
    }

    public final TextStyle target;
    public final TooltipCallback callback;
    public final TextStyleLoader.Listener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Centre of the target circle in this view, once the target is laid out. */
    public int[] center;
    /**
     * Half the larger side of the target's bounds plus 8dp. For example, bounds of 100x60 px at
     * density 2 give 50 + 16 = 66 px.
     */
    public float radius;
    /**
     * Multiplied by target.alpha and truncated to an int to give the alpha channel of the dim
     * colour.
     */
    public int alpha = 255;
    /**
     * A vertical shift added to the circle and text when drawing and subtracted from touch Y, so
     * hit testing follows what is drawn.
     */
    public int offset;
    public boolean cancelable = true;

    public TapTargetHelper(Activity activity, TextStyle target, TooltipCallback callback, TextStyleLoader.Listener listener) {
        super(activity);
        this.target = target;
        this.callback = callback;
        this.listener = listener;
        // The size is given in sp and converted to pixels with the display metrics, so it follows
        // the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, target.textSize, getResources().getDisplayMetrics()));
        paint.setFakeBoldText(target.bold);
        if (target.titleTypeface != null) {
            paint.setTypeface(target.titleTypeface);
        }
    }

    public static TapTargetHelper show(Activity activity, TextStyle target, TooltipCallback callback) {
        return attach(new TapTargetHelper(activity, target, callback, null), activity);
    }

    public static TapTargetHelper showTarget(Activity activity, TextStyle target, TextStyleLoader.Listener listener) {
        // An empty anonymous subclass keeps the default behaviour, so a tap on the target closes
        // the hint and the listener hears true.
        return attach(new TapTargetHelper(activity, target, new TooltipCallback() {
        }, listener), activity);
    }

    public static TapTargetHelper attach(final TapTargetHelper view, Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Until this task sets center, onDraw paints only the dim and no touch can hit the target.
        view.target.post(new Runnable() {
            @Override
            public void run() {
                // With no bounds, center stays null for good: only the dim is shown, and the hint
                // can only close through a tap elsewhere when cancelable.
                if (view.target.bounds == null) {
                    return;
                }
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Screen coordinates become view coordinates. For example, a target centre of
                // (540, 1200) with this view at (0, 63) on screen gives a center of (540, 1137).
                view.center = new int[]{view.target.bounds.centerX() - location[0], view.target.bounds.centerY() - location[1]};
                view.radius = Math.max(view.target.bounds.width(), view.target.bounds.height()) / 2f
                        + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, view.getResources().getDisplayMetrics());
                view.invalidate();
            }
        });
        return view;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Removes the hint and tells the listener whether the user tapped the target. */
    public void dismiss(boolean targetTapped) {
        ViewGroup parent = (ViewGroup) getParent();
        // A call after the view has already been removed returns here, so the listener hears at
        // most once.
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (listener != null) {
            listener.onConfigUpdated(target, targetTapped);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int primary = target.primaryColor != null ? target.primaryColor : Color.DKGRAY;
        // The dim takes the primary colour's RGB and only the alpha is computed, so the target
        // colour's own alpha is ignored.
        canvas.drawColor(Color.argb((int) (target.alpha * alpha), Color.red(primary), Color.green(primary), Color.blue(primary)));
        if (center == null) {
            return;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(center[0], center[1] + offset, radius, paint);
        paint.setColor(target.textColor != null ? target.textColor : Color.WHITE);
        // Centres the title on the circle, then clamps it into [0, width - textWidth]. For
        // example, width 1080, text 300 and centre 1000 give min(850, 780) = 780. Text wider than
        // the view starts at 0.
        float textX = Math.max(0, Math.min(center[0] - paint.measureText(target.titleText.toString()) / 2,
                getWidth() - paint.measureText(target.titleText.toString())));
        // The baseline sits two radii plus one text size below the circle's centre, which is one
        // radius and a line below the circle.
        canvas.drawText(target.titleText.toString(), textX, center[1] + offset + radius * 2 + paint.getTextSize(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true, so touches never reach views underneath, but only ACTION_UP is
        // acted on.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // A distance of radius or less from the shifted centre counts as a hit, the same circle
        // that onDraw paints.
        if (center != null && Math.hypot(event.getX() - center[0], event.getY() - center[1] - offset) <= radius) {
            callback.onTooltipClick(this);
        } else if (cancelable) {
            dismiss(false);
        }
        return true;
    }
}
