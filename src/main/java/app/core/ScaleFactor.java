/*
 * Mutable pair of horizontal and vertical scale factors, both defaulting to 1, printed as for
 * example "1.0x2.0".
 */
package app.core;

public class ScaleFactor {
  public float scaleX = 1.0F;
  public float scaleY = 1.0F;

  public ScaleFactor() {}

  public ScaleFactor(float scaleX, float scaleY)
  {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public String toString()
  {
    return this.scaleX + "x" + this.scaleY;
  }
}
