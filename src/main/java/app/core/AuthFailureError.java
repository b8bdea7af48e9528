package app.core;

/** Thrown when a request's headers or body cannot be supplied for lack of authentication. */
public class AuthFailureError extends Exception {
}
