/*
 * Activator that, when performed, installs its stored ListMessage as the builder's settings.
 */
package app.core;

public final class ListenerAdapter2 implements Activator {
  public final ListMessage listener;

  public ListenerAdapter2(ListMessage wrapper) {
    this.listener = wrapper;
  }

  @Override
  public final void perform(ListBuilder3 builder) {
    builder.setSettings(this.listener);
  }
}
