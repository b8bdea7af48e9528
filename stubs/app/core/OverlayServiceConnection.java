/** Stand-in for the app store SDK's display overlay service connection: the bridge it is bound through. */
package app.core;

import java.util.logging.Logger;

public class OverlayServiceConnection {
    public static final Logger logger = Logger.getLogger("OverlayServiceConnection");
    public ServiceBridge owner;
}
