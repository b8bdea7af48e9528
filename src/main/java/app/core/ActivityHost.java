/*
 * isImpressionTracked defaults to false, so implementers report tracking only by overriding it.
 */
package app.core;

/** What an ad reports about itself: the channel it came from and the network that served it. */
public interface ActivityHost {
    AdChannelType getAdSource();

    AdNetwork getAdSize();

    default boolean isImpressionTracked() {
        return false;
    }
}
