/*
 * Declares no members of its own; it only extends TrackedList.
 */
package app.core;

public interface MarkerInterface11 extends TrackedList {
}
