/*
 * Holder class with no members; its private constructor blocks instantiation.
 */
package app.core;

public final class EnumSwitchMaps {

  private EnumSwitchMaps() {}
}
