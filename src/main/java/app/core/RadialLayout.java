package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that places its children on a circle around the circle_center view.
 * Children tagged "skip" are left where they are. The background is a round shape whose fill
 * color is set through {@link #setBackgroundColor(int)}.
 */
public class RadialLayout extends ConstraintLayout {

  public int radius;

  public MaterialShapeDrawable backgroundDrawable;

  public final Runnable layoutRunnable;

  public RadialLayout(Context context, AttributeSet attrs) {
    // Uses default style 0, so only attributes from the layout apply.
    this(context, attrs, 0);
  }

  public RadialLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(context).inflate(LayoutResources.material_radial_view_group, this);
    backgroundDrawable = new MaterialShapeDrawable();
    // corners of half the size make the background a circle
    final RatioSize halfSize = new RatioSize(0.5F);
    ShapeAppearanceModel.Builder shapeBuilder =
        new ShapeAppearanceModel.Builder(backgroundDrawable.drawableState.shapeAppearanceModel);
    shapeBuilder.topLeftCornerSize = halfSize;
    shapeBuilder.topRightCornerSize = halfSize;
    shapeBuilder.bottomRightCornerSize = halfSize;
    shapeBuilder.bottomLeftCornerSize = halfSize;
    backgroundDrawable.drawableState.shapeAppearanceModel = shapeBuilder.build();
    // Redraws after the shape model in the drawable's state is replaced.
    backgroundDrawable.invalidateSelf();
    backgroundDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
    ViewSupport.setBackground(this, backgroundDrawable);
    TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RadialViewGroup, defStyle, 0);
    // Radius in pixels; without the attribute it is 0 and children sit on the center.
    radius = a.getDimensionPixelSize(StyleableIds.RadialViewGroup_materialCircleRadius, 0);
    layoutRunnable = new Runnable() {
      @Override public void run() {
        arrangeInCircle();
      }
    };
    // Recycled only after the last attribute read.
    a.recycle();
  }

  @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Constraints are keyed by view id, so every child needs one.
    if (child.getId() == View.NO_ID) {
      child.setId(ViewSupport.generateViewId());
    }
    Handler handler = getHandler();
    if (handler != null) {
      // Removing before posting turns several additions in one frame into a single rearrangement.
      // The handler is null before attach; onFinishInflate covers inflated children.
      handler.removeCallbacks(layoutRunnable);
      handler.post(layoutRunnable);
    }
  }

  public void arrangeInCircle() {
    int childCount = getChildCount();
    // the center view is not placed on the circle either
    int skippedViews = 1;
    for (int i = 0; i < childCount; i++) {
      if ("skip".equals(getChildAt(i).getTag())) {
        skippedViews++;
      }
    }
    float angle = 0;
    LayoutConstraints set = new LayoutConstraints();
    set.cloneFrom(this);
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      // skip the center view and views that are by tag marked as skip
      if (child.getId() != IdResources.circle_center && !"skip".equals(child.getTag())) {
        int id = child.getId();
        if (!set.constraints.containsKey(id)) {
          set.constraints.put(id, new LayoutConstraints.ViewConstraint());
        }
        LayoutConstraints.LayoutSpec layout = set.constraints.get(id).layout;
        layout.circleConstraint = IdResources.circle_center;
        layout.circleRadius = radius;
        layout.circleAngle = angle;
        // Example: 5 children with the center and one skipped view put 3 on the circle at 0, 120
        // and 240 degrees.
        angle += 360f / (childCount - skippedViews);
      }
    }
    set.applyTo(this, true);
    setConstraintSet(null);
    requestLayout();
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    // Children inflated from XML are arranged once here, while no handler may exist yet.
    arrangeInCircle();
  }

  @Override public void onViewRemoved(View child) {
    super.onViewRemoved(child);
    final Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(layoutRunnable);
      handler.post(layoutRunnable);
    }
  }

  /**
   * Sets the fill color of the round background.
   * @param color background color
   */
  @Override public void setBackgroundColor(int color) {
    // Tints the round drawable instead of replacing the background with a plain color drawable.
    backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
  }
}
