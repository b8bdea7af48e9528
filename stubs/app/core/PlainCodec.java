// Stand-in for a Mobile Ads SDK internal: the URL pinger (and the ad cache files it is also used
// as). No pings are sent and nothing is cached in this build: it accepts no URL and has no file to
// delete.
package app.core;

public class PlainCodec {
    public final String value;

    public PlainCodec(String value) {
        this.value = value;
    }

    public boolean canPing(String url) {
        return false;
    }

    public void delete(String key) {
    }

    /** Records an action to be sent later; nothing is recorded here. */
    public void accept(String action) {
    }

    /** The stored value of a key; nothing is stored here. */
    public String lookup(String key) {
        return null;
    }
}
