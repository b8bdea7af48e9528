/*
 * Accepts an int only if it is one of the twelve codes 0 through 11 that map to an AdInitiator
 * constant, and rejects any other value. Callers share the single INSTANCE.
 */
package app.core;

public final class AdFormatChecker implements IntVerifier {
    public static final IntVerifier INSTANCE = new AdFormatChecker();

    @Override
    public final boolean isValid(int value) {
        AdInitiator initiator;
        // Each case picks the constant for that code, but the constant is only tested against
        // null, so the switch works as a range check: 11 passes, while 12 or -1 fall to default.
        switch (value) {
            case 0:
                initiator = AdInitiator.AD_INITIATER_UNSPECIFIED;
                break;
            case 1:
                initiator = AdInitiator.BANNER;
                break;
            case 2:
                initiator = AdInitiator.DFP_BANNER;
                break;
            case 3:
                initiator = AdInitiator.INTERSTITIAL;
                break;
            case 4:
                initiator = AdInitiator.DFP_INTERSTITIAL;
                break;
            case 5:
                initiator = AdInitiator.NATIVE_EXPRESS;
                break;
            case 6:
                initiator = AdInitiator.AD_LOADER;
                break;
            case 7:
                initiator = AdInitiator.REWARD_BASED_VIDEO_AD;
                break;
            case 8:
                initiator = AdInitiator.BANNER_SEARCH_ADS;
                break;
            case 9:
                initiator = AdInitiator.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
                break;
            case 10:
                initiator = AdInitiator.APP_OPEN;
                break;
            case 11:
                initiator = AdInitiator.REWARDED_INTERSTITIAL;
                break;
            // An unknown code leaves initiator null, so isValid returns false.
            default:
                initiator = null;
                break;
        }
        return initiator != null;
    }
}
