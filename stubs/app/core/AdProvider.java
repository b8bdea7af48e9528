// Stand-in for a Mobile Ads SDK internal: the ad provider.
package app.core;

public class AdProvider {
    /** The first factory of the ad provider. */
    public interface PrimaryFactory {
    }

    /** The second factory of the ad provider. */
    public interface SecondaryFactory {
    }
}
