package app.core;

public class FourSlotHolder {
  public final TextHolder first;
  public final TextHolder second;
  public final ParsedValue third;
  public final ParsedValue fourth;

  public FourSlotHolder(TextHolder first, TextHolder second, ParsedValue third, ParsedValue fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;

  }

}
