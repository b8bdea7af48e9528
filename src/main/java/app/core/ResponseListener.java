/*
 * Callback that receives one parsed response of type T.
 */
package app.core;

/**
 * Receives a request's parsed response.
 */
public interface ResponseListener<T> {
    void onResponse(T response);
}
