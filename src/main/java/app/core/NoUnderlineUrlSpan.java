/*
 * URL span that keeps URLSpan's click handling and link color but never underlines, and redraws
 * the view after each click.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class NoUnderlineUrlSpan extends URLSpan {
  public NoUnderlineUrlSpan(String paramString) {
    super(paramString);
  }

  @Override
  public final void onClick(View paramView) {
    super.onClick(paramView);
    paramView.invalidate();
  }

  @Override
  public final void updateDrawState(TextPaint paramTextPaint) {
    super.updateDrawState(paramTextPaint);
    // Must follow the super call, which turns underlining on.
    paramTextPaint.setUnderlineText(false);
  }
}
