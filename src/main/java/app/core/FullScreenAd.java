package app.core;

// DH-SKELETON
public class FullScreenAd {
    /** Builder of the options a full-screen ad is shown with. */
    public interface ShowConfigBuilder {
    }
}
