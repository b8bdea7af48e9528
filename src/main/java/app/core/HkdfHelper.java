/*
 * Wraps one javax.crypto Mac algorithm name. extract keys an HMAC with the salt over the input
 * keying material, expand chains HMAC blocks over info and a counter, and the four-argument
 * extract runs the two in sequence. labeledExtract prefixes the input with the HPKE version, the
 * suite id and the label before extracting. Every call obtains a fresh Mac, so an instance keeps
 * no mutable state between calls.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HKDF over one HMAC algorithm, with the labeled steps of HPKE (RFC 5869, RFC 9180). */
public class HkdfHelper {
    /** The MAC algorithm, e.g. HmacSha256. */
    public final String algorithm;

    public HkdfHelper(String algorithm) {
        this.algorithm = algorithm;
    }

    /** The HPKE id of this KDF. */
    public byte[] getId() throws GeneralSecurityException {
        // Matching ignores case and uses the root locale, so the device locale cannot change the
        // lowercasing. "HmacSHA256" and "HMACSHA256" both yield {0, 1}.
        switch (algorithm.toLowerCase(java.util.Locale.ROOT)) {
            case "hmacsha256":
                return new byte[] {0, 1};
            case "hmacsha384":
                return new byte[] {0, 2};
            case "hmacsha512":
                return new byte[] {0, 3};
            default:
                throw new GeneralSecurityException("Could not determine HPKE KDF ID");
        }
    }

    /** HKDF-Extract: the pseudorandom key of the input keying material under the salt. */
    public byte[] extract(byte[] salt, byte[] ikm) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        // As RFC 5869 specifies, a null or empty salt is replaced by an array of zero bytes as
        // long as the MAC output.
        if (salt == null || salt.length == 0) {
            salt = new byte[mac.getMacLength()];
        }
        mac.init(new SecretKeySpec(salt, algorithm));
        return mac.doFinal(ikm);
    }

    /** HKDF-Expand: length bytes of output keyed by the pseudorandom key, bound to info. */
    public byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        // The counter is a single byte, so at most 255 blocks exist. With a 32-byte MAC that caps
        // the output at 8160 bytes.
        if (length > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        mac.init(new SecretKeySpec(prk, algorithm));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        int done = 0;
        // Each block is HMAC(prk, previous block || info || counter), starting with counter 1 and
        // an empty previous block; the last block is cut short. For length 40 with a 32-byte MAC,
        // block 1 gives 32 bytes and block 2 the remaining 8.
        for (int counter = 1; done < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }

    /** Extract then expand in one go: ikm under salt, bound to info. */
    public byte[] extract(byte[] ikm, byte[] info, byte[] salt, int length) throws GeneralSecurityException {
        // Note the argument order: the salt comes last here but first in the two-argument extract.
        return expand(extract(salt, ikm), info, length);
    }

    /** LabeledExtract(salt, label, ikm) of HPKE for the given suite id. */
    public byte[] labeledExtract(byte[] salt, byte[] ikm, String label, byte[] suiteId) throws GeneralSecurityException {
        // The extracted input is "HPKE-v1" || suiteId || label || ikm, taken in that order.
        ByteArrayOutputStream labeled = new ByteArrayOutputStream();
        labeled.write(HkdfLabel.VERSION, 0, HkdfLabel.VERSION.length);
        labeled.write(suiteId, 0, suiteId.length);
        byte[] labelBytes = label.getBytes(StandardCharsets.UTF_8);
        labeled.write(labelBytes, 0, labelBytes.length);
        labeled.write(ikm, 0, ikm.length);
        return extract(salt, labeled.toByteArray());
    }
}
