/*
 * Callback interface that receives one string result through onResult.
 */
package app.core;

public interface StringCallback {
    void onResult(String data);
}
