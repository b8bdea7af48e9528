/*
 * Names the origins an action can have: unknown, API, gesture, debug menu.
 */
package app.core;

public enum ActionSource {
  UNKNOWN,
  API,
  GESTURE,
  DEBUG_MENU;
}
