/*
 * Interface with one method, so a lambda can implement it, as CANCEL does by returning 8.
 */
package app.core;

/** An error or reason with its numeric wire code; CANCEL is the HTTP/2 stream cancel code (8). */
public interface ErrorCode {
    ErrorCode CANCEL = () -> 8;

    int getCode();
}
