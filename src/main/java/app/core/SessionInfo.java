/*
 * Process-wide singleton, built in the static initializer, holding an ads client, a fallback
 * helper, a fixed config, a Random and a numeric session id. The id is the unsigned decimal value
 * of the first 8 bytes of an MD5 digest over a random UUID's low and high halves. If MD5 is
 * unavailable, the id is the low half read as unsigned.
 */
package app.core;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class SessionInfo {
    public static final SessionInfo instance;
    public final MobileAdsClient sessionStore;
    public final AdsFallbackHelper client;
    public final String sessionId;
    public final ConfigSource config;
    public final Random random;

    public SessionInfo() throws NoSuchAlgorithmException {
        MobileAdsClient sessionStore = new MobileAdsClient();

        AdsFallbackHelper client = new AdsFallbackHelper(
                new SdkConfig2(), new EventLogger3(), new MobileAdsSettingManagerCreator(), new NativeAdViewDelegateCreator(),
                new PlaceholderStub(), new AdOverlayCreatorClient(), new NativeAdViewHolderDelegateCreator());

        UUID uuid = UUID.randomUUID();
        // toByteArray gives the minimal two's-complement form, so each array holds between 1 and 8
        // bytes.
        byte[] least = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] most = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // Fallback id used when MD5 is unavailable: the low half's bytes read as a non-negative
        // number.
        String sid = new BigInteger(1, least).toString();

        // Both passes hash the same input, so the second pass produces the same id as the first.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(least);
                md.update(most);

                // Reading the first 8 digest bytes as unsigned gives an id between 0 and 2^64 - 1.
                byte[] hashPrefix = new byte[8];
                System.arraycopy(md.digest(), 0, hashPrefix, 0, 8);
                sid = new BigInteger(1, hashPrefix).toString();
            } catch (NoSuchAlgorithmException e) {
            }
        }

        ConfigSource config = new ConfigSource(0, 231004000, true, false, false);

        Random random = new Random();

        this.sessionStore = sessionStore;
        this.client = client;

        this.sessionId = sid;

        this.config = config;
        this.random = random;
    }

    static {
        try {
            // The constructor declares a checked exception, so it must be wrapped here for the
            // static initializer to compile; if it is thrown, class loading fails.
            instance = new SessionInfo();
        } catch (NoSuchAlgorithmException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
