/*
 * Builds TextViews for code-built layouts and sets their layout sizes. createTextView fills in
 * defaults for createStyledTextView: the small system text style, a fixed colour and no bottom
 * margin. The styled builder sizes the view to wrap content through setLayoutSize, then adds a
 * bottom margin given in dp. The string tag is attached so the view can be found later.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class TextViews {

  public static TextView createTextView(Context context, String str, String str2) {
    return createStyledTextView(
        context, str, android.R.style.TextAppearance_Small, -9210245, 0.0f, str2);
  }

  /**
   * Takes height first, then width; existing params are copied into LinearLayout params, and a
   * view with none starts from fresh TableRow params.
   */
  public static void setLayoutSize(View view, int height, int width) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new TableRow.LayoutParams();
    }
    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(layoutParams);
    layoutParams2.height = height;
    layoutParams2.width = width;
    view.setLayoutParams(layoutParams2);
  }

  public static TextView createStyledTextView(Context context, String str, int i, int i2, float f, String str2) {
    TextView textView = new TextView(context);
    textView.setTag(str2);
    // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT.
    setLayoutSize(textView, -2, -2);
    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new TableRow.LayoutParams();
    }
    // The margin params are built from the wrap-content sizes just set, so those sizes carry over.
    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so f is in dp and the pixel result is truncated
    // toward zero; for example, 8 dp at density 2.0 gives 16 px.
    marginLayoutParams.bottomMargin = (int) TypedValue.applyDimension(
        1, f, textView.getResources().getDisplayMetrics());
    textView.setLayoutParams(marginLayoutParams);
    textView.setTextAppearance(context, i);
    textView.setTextColor(i2);
    textView.setText(str);
    return textView;
  }
}
