/*
 * Window insets listener that enlarges a view to make room for the top system inset. Height and
 * top padding are recomputed from the base values kept at construction, not from the view's
 * current values, so repeated inset passes don't add up.
 */
package app.core;

import android.view.View;

public class InsetsPaddingListener implements WindowInsetsListener {

  public final int baseHeight;
  public final int basePaddingTop;
  public final View view;

  public InsetsPaddingListener(
      MaterialCalendarUtils unused, int baseHeight, View view, int basePaddingTop) {
    this.baseHeight = baseHeight;
    this.view = view;
    this.basePaddingTop = basePaddingTop;
  }

  @Override
  public InsetsSnapshot onApplyInsets(View v, InsetsSnapshot insets) {
    // A negative baseHeight leaves the height alone. Top padding is always base plus the top
    // inset; for example, 16 + 48 = 64.
    int systemInset = insets.getInsets(7).top;
    if (baseHeight >= 0) {
      view.getLayoutParams().height = baseHeight + systemInset;
      View view = this.view;
      // Setting the layout params again makes the view request a new layout, so the changed height
      // takes effect.
      view.setLayoutParams(view.getLayoutParams());
    }
    View view = this.view;
    view.setPadding(
        view.getPaddingLeft(),
        basePaddingTop + systemInset,
        this.view.getPaddingRight(),
        this.view.getPaddingBottom());
    return insets;
  }
}
