/*
 * Single callback told of a request's failure with its error details.
 */
package app.core;

/** Told when a network request fails (Volley's Response.ErrorListener). */
public interface ResponseErrorListener {
    void onError(ErrorInfo error);
}
