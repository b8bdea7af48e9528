/*
 * Runnable that captures a TextView, a typeface and a style, and applies them with setTypeface
 * only when run is called.
 */
package app.core;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceRunnable implements Runnable {

  public final TextView textView;
  public final Typeface typeface;
  public final int fontWeight;

  public TypefaceRunnable(CompoundButtonHelper helper, TextView textView, Typeface typeface, int originalTextStyle) {
    this.textView = textView;
    this.typeface = typeface;
    // Passed as the style argument of setTypeface, so it holds a Typeface style value such as
    // Typeface.BOLD.
    this.fontWeight = originalTextStyle;
  }

  @Override
  public void run() {
    textView.setTypeface(typeface, fontWeight);
  }
}
