/*
 * Holds two ColorValue and two ParsedValue references in final fields, set once without null
 * checks.
 */
package app.core;

public class FourSlotHolder {
  public final ColorValue first;
  public final ColorValue second;
  public final ParsedValue third;
  public final ParsedValue fourth;

  public FourSlotHolder(ColorValue first, ColorValue second, ParsedValue third, ParsedValue fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;

  }

}
