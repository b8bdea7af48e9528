/*
 * Plain protocol constants with no fields or behaviour.
 */
package app.core;

/** An HTTP protocol (OkHttp-like). */
public enum fx8 {
    HTTP_1_1, SPDY_3, HTTP_2
}
