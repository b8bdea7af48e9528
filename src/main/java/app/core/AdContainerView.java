package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdContainerView extends ViewGroup {
    protected AdContainerView() {
        super(null);
    }

    public AdSize getAdSize() {
        throw null;
    }

    public String getAdUnitId() {
        throw null;
    }

    public BaseAdListener getAdListener() {
        throw null;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            int childLeft = (right - left - width) / 2;
            int childTop = (bottom - top - height) / 2;

            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        int measuredWidth = 0;
        int measuredHeight = 0;

        if (child != null && child.getVisibility() != GONE) {
            // The child is present and not GONE. Measure it with the
            // width and height handed to us by the layout system.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            measuredWidth = child.getMeasuredWidth();
            measuredHeight = child.getMeasuredHeight();
        } else {
            // The child is GONE or missing. Determine our size based
            // solely on the ad size.
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                Logger5.error("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                measuredWidth = adSize.getWidth(context);
                measuredHeight = adSize.getHeight(context);
            }
        }

        // Reconcile our calculated size with the minimum size
        measuredWidth = Math.max(measuredWidth, getSuggestedMinimumWidth());
        measuredHeight = Math.max(measuredHeight, getSuggestedMinimumHeight());

        // Finally, let the framework resolve the size against the measure specs
        setMeasuredDimension(
                resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(measuredHeight, heightMeasureSpec));
    }

    public void setAdListener(BaseAdListener adListener) {
        throw null;
    }

    public void setAdUnitId(String value) {
        throw null;
    }

    public void setAdSize(AdSize value) {
        throw null;
    }
}
