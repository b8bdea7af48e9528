package app.core;

/** Stand-in for the Mobile Ads SDK's writer of built configs: it stores nothing. */
public class ConfigWriter {
    public void write(ConfigResult result) {
    }
}
