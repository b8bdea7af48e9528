/*
 * Blends two packed ARGB colors at an animation fraction. Each channel is unpacked to the range
 * 0–1, and red, green and blue are raised to the power 2.2. Each channel then goes through
 * StringUtil.lerp, and the color channels are raised to 1/2.2 before being packed back into an
 * int.
 */
package app.core;

import android.animation.TypeEvaluator;

public class ArgbEvaluator2 implements TypeEvaluator<Integer> {
  /**
   * Evaluate reads no fields, so this one shared instance can serve every caller.
   */
  public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

  // Color channels are interpolated in linear space; alpha is interpolated as is.
  @Override
  public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
    float a = (startValue >> 24 & 0xFF) / 255.0F;
    float r = (float)Math.pow((startValue >> 16 & 0xFF) / 255.0F, 2.2D);
    float g = (float)Math.pow((startValue >> 8 & 0xFF) / 255.0F, 2.2D);
    float b = (float)Math.pow((startValue & 0xFF) / 255.0F, 2.2D);
    // Despite its name, a2 holds the end color's red channel; the end color's alpha is a2n below.
    float a2 = (float)Math.pow((endValue >> 16 & 0xFF) / 255.0F, 2.2D);
    float g2 = (float)Math.pow((endValue >> 8 & 0xFF) / 255.0F, 2.2D);
    float b2 = (float)Math.pow((endValue & 0xFF) / 255.0F, 2.2D);
    float a2n = (endValue >> 24 & 0xFF) / 255.0F;
    a = StringUtil.lerp(a2n, a, fraction, a);
    r = StringUtil.lerp(a2, r, fraction, r);
    g = StringUtil.lerp(g2, g, fraction, g);
    b = StringUtil.lerp(b2, b, fraction, b);
    r = (float)Math.pow(r, 0.45454545454545453D);
    g = (float)Math.pow(g, 0.45454545454545453D);
    b = (float)Math.pow(b, 0.45454545454545453D);
    return Integer.valueOf(Math.round(a * 255.0F) << 24 | Math.round(r * 255.0F) << 16 | Math.round(g * 255.0F) << 8 | Math.round(b * 255.0F));
  }
}
