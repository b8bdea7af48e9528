/** Stand-in for a Mobile Ads SDK internal: the settings of an ad response an adapter is built with. */
package app.core;

public class ResponseSettings {
    public final Object source;

    public ResponseSettings(Object source) {
        this.source = source;
    }
}
