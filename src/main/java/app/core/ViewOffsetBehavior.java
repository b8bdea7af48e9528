/*
 * Lays a CoordinatorLayout child out normally and then shifts it by offsets held in a
 * ViewOffsetHelper, which is created on the first layout. A top offset set before that layout is
 * held as pending and applied once the helper exists.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  public ViewOffsetHelper helper;
  public int pendingTopOffset;
  public int pendingLeftOffset;

  public ViewOffsetBehavior() {
    pendingTopOffset = 0;
    pendingLeftOffset = 0;
  }

  public ViewOffsetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    pendingTopOffset = 0;
    pendingLeftOffset = 0;
  }

  /**
   * Returns true only if a helper exists, its horizontalOffsetEnabled flag is set and the offset
   * changed. Before the first layout it stores the value as pending and returns false.
   */
  public boolean setTopAndBottomOffset(int topAndBottomOffset) {
    boolean toReturn = false;
    if(helper != null) {
      if(helper.horizontalOffsetEnabled && helper.offsetTop != topAndBottomOffset) {
        helper.offsetTop = topAndBottomOffset;
        helper.applyOffsets();
        toReturn = true;
      }
    } else {
      pendingTopOffset = topAndBottomOffset;
    }

    return toReturn;
  }

  @Override
  public boolean onLayoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
    layoutChildWith(parent, child, layoutDirection);
    if(helper == null) {
      helper = new ViewOffsetHelper(child);
    }
    // The laid-out position is recorded before offsets are applied, so offsets stay relative to
    // where the parent placed the view.
    helper.layoutTop = helper.view.getTop();
    helper.layoutLeft = helper.view.getLeft();
    helper.applyOffsets();
    // A pending value of zero cannot be told apart from none and is skipped; non-zero values are
    // applied once and then cleared.
    if(pendingTopOffset != 0) {
      ViewOffsetHelper topHelper = helper;
      int target = pendingTopOffset;
      if(topHelper.horizontalOffsetEnabled && topHelper.offsetTop != target) {
        topHelper.offsetTop = target;
        topHelper.applyOffsets();
      }
      pendingTopOffset = 0;
    }
    if(pendingLeftOffset != 0) {
      ViewOffsetHelper leftHelper = helper;
      int target = pendingLeftOffset;
      if(leftHelper.verticalOffsetEnabled && leftHelper.offsetLeft != target) {
        leftHelper.offsetLeft = target;
        leftHelper.applyOffsets();
      }
      pendingLeftOffset = 0;
    }
    return true;
  }

  public void layoutChildWith(CoordinatorLayout parent, V child, int layoutDirection) {
    parent.onLayoutChild(child, layoutDirection);
  }

  /**
   * Reads 0 before the first layout, even when a pending offset is stored.
   */
  public int getTopAndBottomOffset() {
    return helper != null ? helper.offsetTop : 0;
  }
}
