/*
 * Holds one ResponseData reference in a final field.
 */
package app.core;

public final class ResponseHolder {
    public final ResponseData response;

    public ResponseHolder(ResponseData response) {
        this.response = response;
    }
}
