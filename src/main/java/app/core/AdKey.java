/*
 * Enum with one constant; its weight field is mutable, starts at 0 and is shared across the
 * process.
 */
package app.core;

/**
 * A channel's ad type. Its weight rises by its platform's weight with each ad loaded and falls on
 * errors.
 */
public enum AdKey {
    AMNB(AdChannelType.AM);

    public final AdChannelType step;
    public float weight;

    AdKey(AdChannelType step) {
        this.step = step;
    }
}
