/*
 * Returns a new TextViews instance on each get call.
 */
package app.core;

public final class ReportFactory2 implements ClientListener {
  @Override
  public final Object get() {
    return new TextViews();
  }
}
