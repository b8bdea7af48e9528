/*
 * Fills, once at class load, one int per AdKey ordinal for a switch to read, chosen from the key's
 * step channel type.
 */
package app.core;

/**
 * The case table of the interstitial channel factory's switch over AdKey: each key's network picks its
 * channel (1 Audience Network, 2 Mobile Ads, 3 AppLovin MAX; 0 none).
 */
public final class u30 {
    public static final int[] $SwitchMap$mm$n20 = new int[AdKey.values().length];

    static {
        for (AdKey key : AdKey.values()) {
            // Any channel type other than the three listed keeps 0.
            int channel = 0;
            if (key.step == AdChannelType.FB) {
                channel = 1;
            } else if (key.step == AdChannelType.AM) {
                channel = 2;
            } else if (key.step == AdChannelType.APL) {
                channel = 3;
            }
            $SwitchMap$mm$n20[key.ordinal()] = channel;
        }
    }
}
