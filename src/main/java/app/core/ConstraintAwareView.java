/*
 * A constraint-layout helper view that passes its own visibility and elevation on to the views
 * whose ids it holds. init records which of the two the XML attributes set, and onAttachedToWindow
 * applies only those to each referenced view found in the parent; the setters call applyToChildren
 * after updating this view.
 */
package app.core;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintAwareView extends BaseConstraintView {
  public boolean visibilityApplied;
  public boolean elevationApplied;

  protected ConstraintAwareView() {
    super(null);
  }

  @Override
  public void init(AttributeSet attrs) {
    super.init(attrs);
    if (attrs != null) {
      // Only attributes that carry a value in the XML are indexed, so each flag turns on only when
      // visibility or elevation was written there.
      TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.ConstraintLayout_Layout);
      final int N = array.getIndexCount();
      for (int i = 0; i < N; i++) {
        int attr = array.getIndex(i);
        if (attr == StyleableIds.ConstraintLayout_Layout_android_visibility) {
          visibilityApplied = true;
        } else if (attr == StyleableIds.ConstraintLayout_Layout_android_elevation) {
          elevationApplied = true;
        }
      }
      array.recycle();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (visibilityApplied || elevationApplied) {
      final ViewParent parent = getParent();
      // Ids are resolved through the parent, so without a ConstraintLayout parent nothing is
      // passed on.
      if (parent == null || !(parent instanceof ConstraintLayout)) {
        return;
      }
      ConstraintLayout layout = (ConstraintLayout) parent;
      final int visibility = getVisibility();
      final float elevation = getElevation();
      for (int i = 0; i < count; i++) {
        final View view = layout.getViewById(ids[i]);
        if (view == null) {
          continue;
        }
        if (visibilityApplied) {
          view.setVisibility(visibility);
        }
        // Elevation is added to the view's existing translationZ: with elevation 4 and
        // translationZ 2 the view ends at 6; zero or negative elevation changes nothing.
        if (elevationApplied && elevation > 0) {
          view.setTranslationZ(view.getTranslationZ() + elevation);
        }
      }
    }
  }

  @Override
  public void setElevation(float elevation) {
    super.setElevation(elevation);
    applyToChildren();
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    applyToChildren();
  }

  public void clearState() {
  }

}
