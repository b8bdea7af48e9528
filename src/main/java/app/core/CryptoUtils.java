/*
 * Turns a byte array into an encoded string in one of two ways, chosen by the CHUNKED_ENCRYPTION
 * flag. With the flag off, the installed encryptor seals the whole input as one payload. With it
 * on, the input is cut into 255-byte chunks, and handleEncryption turns each into 256 bytes by
 * padding it, running it through twelve handlers and, when a key string is given, masking it with
 * a keystream; the chunks are packed together with a hash of the whole input. hashBytes uses one
 * shared MessageDigest: it waits on digestReady after startInit launches a DigestInitializer
 * thread, and digestLock serialises every use.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CryptoUtils {
    public static final int VERSION = 0;
    public static final Object digestLock = new Object();
    public static final CountDownLatch digestReady = new CountDownLatch(1);
    public static MessageDigest digest;
    /**
     * Guarded by initLock; once this is true, startInit never launches another initializer thread.
     */
    public static boolean initialized;
    /** The signal encryptor, once one is installed; none is, so encryption refuses. */
    public static EncryptionHelper encryptor;
    public static final Object initLock = new Object();

    public static String encryptPayload(byte[] bArr, String str) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] handleEncryption;

        if (!((Boolean) Config2.instance.flags.get(FeatureFlags.CHUNKED_ENCRYPTION)).booleanValue()) {
            EncryptionHelper encryptionHelper = encryptor;
            if (encryptionHelper != null) {
                if (str != null) {
                    handleEncryption = encryptionHelper.encrypt(bArr, str.getBytes());
                } else {
                    handleEncryption = encryptionHelper.encrypt(bArr, new byte[0]);
                }
                CiphertextBuilder configBuilder = ConfigMessage11.newBuilder();
                ByteString3 copyFrom = ByteString3.copyFrom(handleEncryption, 0, handleEncryption.length);
                configBuilder.addPayload(copyFrom);
                configBuilder.copyOnWrite();
                ConfigMessage11 configMessage112 = (ConfigMessage11) configBuilder.instance;
                configMessage112.pageSize = 2;
                configMessage112.bitField0 |= 4;
                return Preconditions2.encodeToString(((ConfigMessage11) configBuilder.buildPartial()).toByteArray(), true);
            }
            // With the flag off and no encryptor, the call fails instead of falling back to the
            // placeholder path below.
            throw new GeneralSecurityException();
        }
        // Split the input into 255-byte chunks; any failure falls back to a placeholder payload
        Vector vector = null;
        int length = bArr.length;
        if (length > 0) {
            Vector chunks = new Vector();
            // Ceiling division: 600 bytes give (600 + 254) / 255 = 3 chunks, covering 0 to 255,
            // 255 to 510 and 510 to 600.
            int count = (length + 254) / 255;
            int i = 0;
            while (true) {
                if (i >= count) {
                    vector = chunks;
                    break;
                }
                int i2 = i * 255;
                try {
                    int end = bArr.length;
                    if (end - i2 > 255) {
                        end = i2 + 255;
                    }
                    chunks.add(Arrays.copyOfRange(bArr, i2, end));
                    i++;
                } catch (IndexOutOfBoundsException unused) {
                    break;
                }
            }
        }
        if (vector != null && !vector.isEmpty()) {
            CiphertextBuilder configBuilder2 = ConfigMessage11.newBuilder();
            int size = vector.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Each chunk is at most 255 bytes, so with z false handleEncryption pads it
                // without replacing it and returns 256 bytes, all of which are copied.
                byte[] handleEncryption2 = handleEncryption((byte[]) vector.get(i2), str, false);
                ByteString3 copyFrom2 = ByteString3.copyFrom(handleEncryption2, 0, 256);
                configBuilder2.addPayload(copyFrom2);
            }
            byte[] hashBytes = hashBytes(bArr);
            ByteString3 copyFrom3 = ByteString3.copyFrom(hashBytes, 0, hashBytes.length);
            configBuilder2.copyOnWrite();
            ConfigMessage11 configMessage114 = (ConfigMessage11) configBuilder2.instance;
            configMessage114.bitField0 = 1 | configMessage114.bitField0;
            configMessage114.encoding = copyFrom3;
            return Preconditions2.encodeToString(((ConfigMessage11) configBuilder2.buildPartial()).toByteArray(), true);
        }
        // Reached when no chunk list was built, as for empty input: a ProtoMessage6 is encrypted
        // with z true and encoded directly, without a ConfigMessage11 wrapper.
        ProtoMessage6.Builder audioSink = ProtoMessage6.newBuilder();
        audioSink.setTimeoutMillis(4096L);
        return Preconditions2.encodeToString(handleEncryption(((ProtoMessage6) audioSink.buildPartial()).toByteArray(), str, true), true);
    }

    public static byte[] hashBytes(byte[] bArr) throws NoSuchAlgorithmException {
        MessageDigest messageDigest;
        // The whole hash runs under digestLock, so callers never interleave reset, update and
        // digest, but one caller may block behind another's two-second wait.
        synchronized (digestLock) {
            startInit();
            try {
                messageDigest = digestReady.await(2L, TimeUnit.SECONDS) ? digest : null;
            } catch (InterruptedException unused) {
                messageDigest = null;
            }
            if (messageDigest != null) {
                messageDigest.reset();
                messageDigest.update(bArr);
                return digest.digest();
            }
            throw new NoSuchAlgorithmException("Cannot compute hash");
        }
    }

    public static void startInit() {
        synchronized (initLock) {
            // Only the first call starts a thread; if digestReady is never released, every later
            // hashBytes call times out and throws.
            if (!initialized) {
                initialized = true;
                new Thread(new DigestInitializer()).start();
            }
        }
    }

    public static byte[] handleEncryption(byte[] bArr, String str, boolean z) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // With z false, 255 data bytes plus the length byte make exactly 256. With z true, 239 + 1
        // = 240, which leaves room in the 256-byte buffer below for a hash of at most 16 bytes.
        int length = z ? 239 : 255;
        // Input longer than the limit is replaced by the serialized placeholder message, not
        // truncated.
        if (bArr.length > length) {
            ProtoMessage6.Builder audioSink = ProtoMessage6.newBuilder();
            audioSink.setTimeoutMillis(4096L);
            bArr = ((ProtoMessage6) audioSink.buildPartial()).toByteArray();
        }
        int length2 = bArr.length;
        // The block is one length byte, then the data, then random padding up to length + 1 bytes;
        // a 100-byte chunk with z false gives 1 + 100 + 155 = 256. A length of 255 is stored as
        // the byte -1, so it has to be read back as unsigned.
        if (length2 < length) {
            byte[] bArr2 = new byte[length - length2];
            new SecureRandom().nextBytes(bArr2);
            bArr = ByteBuffer.allocate(length + 1).put((byte) length2).put(bArr).put(bArr2).array();
        } else {
            bArr = ByteBuffer.allocate(length + 1).put((byte) length2).put(bArr).array();
        }
        if (z) {
            byte[] hashBytes = hashBytes(bArr);
            bArr = ByteBuffer.allocate(256).put(hashBytes).put(bArr).array();
        }
        byte[] bArr3 = new byte[256];
        // The twelve handlers run in table order, each given the padded block and the shared
        // 256-byte output array; the table must hold at least twelve entries.
        ByteArrayPairConsumer[] permuters = new TrackTypeTable().handlers;
        for (int i = 0; i < 12; i++) {
            permuters[i].consume(bArr, bArr3);
        }
        if (str != null && str.length() > 0) {
            if (str.length() > 32) {
                str = str.substring(0, 32);
            }
            Rc4State rc4 = new Rc4State(str
                    .getBytes("UTF-8"));
            int i = rc4.keyIndex;
            int i2 = rc4.streamIndex;
            // RC4 keystream, XORed into each of the 256 output bytes. Java bytes are signed, so
            // sums are masked with & 255: index 3 plus the state byte -1 gives 2 & 255 = 2, the
            // same as (3 + 255) mod 256.
            for (int i3 = 0; i3 < 256; i3++) {
                i = (i + 1) & 255;
                byte[] bArr4 = rc4.state;
                byte b = bArr4[i];
                i2 = (i2 + b) & 255;
                bArr4[i] = bArr4[i2];
                bArr4[i2] = b;
                byte b2 = bArr3[i3];
                bArr3[i3] = (byte) (bArr4[(bArr4[i] + b) & 255] ^ b2);
            }
            rc4.keyIndex = i;
            rc4.streamIndex = i2;
        }
        return bArr3;
    }
}
