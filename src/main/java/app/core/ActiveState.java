/*
 * Shared singleton state whose INSTANCE prints itself as Active.
 */
package app.core;

public final class ActiveState implements Marker8 {

  public static final ActiveState INSTANCE = new ActiveState();

  @Override
  public String toString() {
    return "Active";
  }

}
