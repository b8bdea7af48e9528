/*
 * Checks a signature over a UTF-8 string using a Base64-encoded X.509 public key. The static
 * strings are decoded once at class load, and verifySignature uses them as the key and signature
 * algorithm names: it decodes the key, then the signature, then runs Signature verification. Empty
 * input, an invalid signature encoding or a failed check yields false. An unavailable algorithm, a
 * key string that is not Base64 or a malformed key spec ends in an exception passed through
 * sneakyThrow.
 */
package app.core;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {
    public static final String errorPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String signatureAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created once in the static block after the decoded strings; verifySignature checks only that
     * it is non-null.
     */
    public static final SignatureVerifier instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance = new SignatureVerifier();
    }

    /**
     * Returns true only when all three arguments are non-empty and the signature verifies over the
     * UTF-8 bytes of signedData. Each argument goes to Preconditions3.checkNotNull before the
     * emptiness test.
     */
    public static final boolean verifySignature(String publicKeyBase64, String signedData, String signatureBase64) {
        try {
            Preconditions3.checkNotNull(publicKeyBase64, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Preconditions3.checkNotNull(signedData, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Preconditions3.checkNotNull(signatureBase64, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean verified = false;
            // If any argument is empty, verification is skipped and the method falls through to
            // return false.
            if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(publicKeyBase64) && !TextUtils.isEmpty(signatureBase64)) {
                if (instance == null) {
                    throw null;
                }
                PublicKey publicKey;
                try {
                    // Flag 0 is Base64 DEFAULT decoding. A malformed key string throws
                    // IllegalArgumentException, which this try does not catch, so it leaves
                    // through sneakyThrow.
                    byte[] keyBytes = Base64.decode(publicKeyBase64, 0);
                    publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(keyBytes));
                    Preconditions3.checkResultNotNull(publicKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeySpecException e) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    boolean debug = Flags2.debug;
                    throw new IOException(message);
                }
                if (instance == null) {
                    throw null;
                }
                byte[] signatureBytes;
                try {
                    signatureBytes = Base64.decode(signatureBase64, 0);
                    Preconditions3.checkResultNotNull(signatureBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (IllegalArgumentException e) {
                    boolean debug = Flags2.debug;
                    return verified;
                }
                try {
                    Signature signature = Signature.getInstance(signatureAlgorithm);
                    signature.initVerify(publicKey);
                    byte[] bytes = signedData.getBytes(AppCharsets.UTF_8);
                    Preconditions3.checkResultNotNull(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    signature.update(bytes);
                    // For example, a signature made over "abc" and checked against signedData
                    // "abd" fails here, so verified stays false.
                    if (!signature.verify(signatureBytes)) {
                        boolean debug = Flags2.debug;
                    } else {
                        verified = true;
                    }
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeyException e) {
                    boolean debug = Flags2.debug;
                } catch (SignatureException e) {
                    boolean debug = Flags2.debug;
                }
                return verified;
            }
            boolean debug = Flags2.debug;
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
