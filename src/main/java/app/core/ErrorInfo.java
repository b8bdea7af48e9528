/*
 * Checked exception with three constructors: no detail, a message, or a cause.
 */
package app.core;

/** The error a network request ended in (Volley's VolleyError). */
public class ErrorInfo extends Exception {
    public ErrorInfo() {
    }

    public ErrorInfo(String message) {
        super(message);
    }

    public ErrorInfo(Throwable cause) {
        super(cause);
    }
}
