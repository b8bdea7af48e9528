package app.core;

/**
 * Stand-in for the Mobile Ads thread that pings a reporting key; it sends nothing.
 */
public final class KeyCheckThread extends Thread {
    public final String key;

    public KeyCheckThread(String key) {
        this.key = key;
    }

    @Override
    public void run() {
    }
}
