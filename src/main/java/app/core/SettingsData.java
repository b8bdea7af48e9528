/*
 * A coroutine context element with a mutable enabled flag, keyed by the shared CREATOR instance.
 */
package app.core;

public final class SettingsData extends BaseContextElement {

  public static final SettingsData.Creator CREATOR = new SettingsData.Creator(null);
  public boolean enabled;

  public SettingsData() {
    super(CREATOR);
  }

  public static final class Creator implements CoroutineContext.Key<SettingsData> {

    /**
     * The marker argument is ignored; it only fills the constructor's parameter.
     */
    public Creator(ConstructorMarker marker) {}
  }
}
