// Stand-in for a Mobile Ads SDK internal: what a visibility update reports from: the ad's result, the reporter
// and the config whose key the reports carry.
package app.core;

public class VisibilityHolder {
    /** Takes one visibility report. */
    public interface Reporter {
        void report(String key, String type, boolean hasParent);
    }

    /** The ad unit config the reports are keyed by. */
    public static class Config {
        public String key;
    }

    public ResultHolder2 result;
    public Reporter reporter;
    public Config config;
}
