/** Stand-in for the app store SDK's display overlay request base. */
package app.core;

public abstract class OverlayRequest {
}
