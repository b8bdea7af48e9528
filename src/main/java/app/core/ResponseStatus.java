/*
 * Mutable holder of a response code and debug message; toString joins them, with the code rendered
 * through ResponseCodeFormatter.
 */
package app.core;

public final class ResponseStatus {

    public int responseCode;
    public String debugMessage;

    @Override
    public String toString() {
        return StringUtil.concat("Response Code: ", ResponseCodeFormatter.format(responseCode), ", Debug Message: ", debugMessage);
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
