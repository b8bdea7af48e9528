/*
 * Implements CallbackType while adding no members of its own.
 */
package app.core;

public class NoOpCallback implements CallbackType {
}
