/*
 * Callback interface handing a single ApiResult to its implementer.
 */
package app.core;

public interface ResultCallback7 {
    void onResult(ApiResult result);
}
