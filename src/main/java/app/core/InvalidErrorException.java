/*
 * An exception whose message is the error code it was created with.
 */
package app.core;

import java.util.Locale;

public final class InvalidErrorException extends Exception {
    public InvalidErrorException(String errorCode) {
        super(errorCode);
        if(errorCode != null) {
            // Codes are lowercased with Locale.US, so matching does not depend on the device
            // locale. The null check is needed because a switch on a null String throws
            // NullPointerException.
            switch(errorCode.toLowerCase(Locale.US)) {
                case "service_not_available": {
                    break;
                }
                case "toomanymessages": {
                    break;
                }
                case "invalid_parameters": {
                    break;
                }
                case "messagetoobig": {
                    break;
                }
                case "missing_to": {
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
