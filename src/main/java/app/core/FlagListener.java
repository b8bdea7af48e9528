package app.core;

/**
 * Callback that receives an enabled state.
 */
public interface FlagListener {
  /**
   * @param newStatus the new enabled state
   */
  public void setEnabled(boolean newStatus);
}
