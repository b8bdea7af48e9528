/*
 * Unchanging set of four margins and four paddings, one for each side. The constructor takes the
 * margins first in left, top, right, bottom order, then the paddings in that same order, so the
 * order of arguments matters.
 */
package app.core;

public final class Spacing {
  public final int marginLeft;
  public final int marginTop;
  public final int marginRight;
  public final int marginBottom;

  public final int paddingLeft;
  public final int paddingTop;
  public final int paddingRight;
  public final int paddingBottom;

  public Spacing(int marginLeft, int marginTop, int marginRight, int marginBottom,
      int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
    this.marginLeft = marginLeft;
    this.marginTop = marginTop;
    this.marginRight = marginRight;
    this.marginBottom = marginBottom;

    this.paddingLeft = paddingLeft;
    this.paddingTop = paddingTop;
    this.paddingRight = paddingRight;
    this.paddingBottom = paddingBottom;
  }
}
