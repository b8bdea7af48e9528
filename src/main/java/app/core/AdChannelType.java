/*
 * Declares three ad channel constants, each bound to a fixed float weight set by the constructor.
 */
package app.core;

public enum AdChannelType {
    AM(2.0F),
    FB(10.0F),
    APL(2.0F);
    public final float weight;

    AdChannelType(float weight) {
        this.weight = weight;
    }
}
