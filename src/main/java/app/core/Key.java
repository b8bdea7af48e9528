/*
 * Value type holding shape items, a character, a width, a font family and a style. The size
 * argument is accepted but not stored.
 */
package app.core;

import java.util.List;

public class Key {
  public final List<ShapeGroup2> items;
  public final double width;
  public final String family;
  public final String style;
  public final char symbol;

  public Key(
      List<ShapeGroup2> items,
      char symbol,
      double size,
      double width,
      String style,
      String family) {
    this.items = items;
    this.symbol = symbol;
    this.width = width;
    this.family = family;
    this.style = style;
  }

  /**
   * Feeds symbol * 31 and the family through HashUtils.hashStep, then adds the style's hash code.
   * A null fontStyle throws.
   */
  public static int hash(char symbol, String family, String fontStyle) {
    int result = HashUtils.hashStep(family, symbol * 31, 31);
    return fontStyle.hashCode() + result;
  }

  @Override
  public int hashCode() {
    return hash(symbol, family, style);
  }
}
