/*
 * Forwards each string pair to the clickHandler of the held ViewComponents. The field is read at
 * call time, so the handler in use is whichever one is present when addPair runs.
 */
package app.core;

public final class LoggerAdapter implements StringPairListener {
  public final ViewComponents viewComponents;

  @Override
  public final void addPair(String first, String second) {
    this.viewComponents.clickHandler.addPair(first, second);
  }

  public LoggerAdapter(ViewComponents viewComponents) {
    this.viewComponents = viewComponents;
  }
}
