/*
 * Builds a 10-byte id from four parts: 4 bytes of epoch seconds, 2 bytes of the millisecond
 * remainder, 2 bytes of a process-wide counter, and 2 bytes of the process id. The id is
 * hex-encoded and formatted with part of a digest of the context's seed. The uppercased result
 * goes into the static sessionId. Each new instance overwrites that shared string, and toString
 * returns the latest value.
 */
package app.core;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class UniqueIdGenerator {
    /**
     * Shared by all instances; each constructor call increments it once.
     */
    public static final AtomicLong sequence = new AtomicLong(0L);
    public static String sessionId;

    public UniqueIdGenerator(ContextHolder contextHolder) {
        byte[] idBytes = new byte[10];
        long time = new Date().getTime();
        ByteBuffer secondsBuffer = ByteBuffer.allocate(4);
        // Seconds are cut to an int. ByteBuffer is big-endian by default, so the high byte is
        // written first.
        secondsBuffer.putInt((int) (time / 1000));
        secondsBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secondsBuffer).position(0);
        byte[] seconds = secondsBuffer.array();
        idBytes[0] = seconds[0];
        idBytes[1] = seconds[1];
        idBytes[2] = seconds[2];
        idBytes[3] = seconds[3];
        // The remainder is always 0 to 999. For example, 1234 ms gives 234, stored as 0x00, 0xEA.
        byte[] millis = toShort(time % 1000);
        idBytes[4] = millis[0];
        idBytes[5] = millis[1];
        // Only the low 16 bits are kept, so the counter wraps: 65536 stores as 0x00, 0x00.
        byte[] counter = toShort(sequence.incrementAndGet());
        idBytes[6] = counter[0];
        idBytes[7] = counter[1];
        byte[] pid = toShort(Integer.valueOf(Process.myPid()).shortValue());
        idBytes[8] = pid[0];
        idBytes[9] = pid[1];
        String digest = FirebaseCommonUtils.digest(contextHolder.getSeed());
        String hex = FirebaseCommonUtils.toHex(idBytes);
        // Takes hex chars 0 to 12, 12 to 16 and 16 to 20, plus the digest's first 12 chars. The
        // digest must therefore have at least 12 chars.
        sessionId = String.format(Locale.US, "", new Object[]{hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20), digest.substring(0, 12)}).toUpperCase(Locale.US);
    }

    /**
     * Keeps only the low 16 bits, high byte first. For example, 300 gives 0x01, 0x2C.
     */
    public static byte[] toShort(long j) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) j);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public String toString() {
        return sessionId;
    }
}
