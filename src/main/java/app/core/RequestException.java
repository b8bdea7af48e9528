/*
 * A checked exception that adds no members to Exception.
 */
package app.core;

public final class RequestException extends Exception {
}
