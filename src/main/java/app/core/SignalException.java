/*
 * RuntimeException subclass with only the default constructor and no extra state.
 */
package app.core;

public class SignalException extends RuntimeException {
}
