/*
 * Loads the contents of file into memory on first use and keeps them in cachedBytes, so later
 * calls skip the disk and each caller gets its own copy. The stream is read in growing chunks,
 * which are joined once the stream ends.
 */
package app.core;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CachedFileReader {
    public final FileOwner owner;
    public final File tempFile;
    public final File backupFile;
    public final File file;
    /**
     * Null until a read succeeds; a failed read also stores null, so the next readBytes call tries
     * the file again.
     */
    public byte[] cachedBytes;

    /** Reads the file once, caches its contents and returns a copy, or null if it could not be read. */
    public final byte[] readBytes() {
        if (this.cachedBytes == null) {
            FileInputStream fileInputStream = null;
            File file = this.file;
            byte[] bytes;
            try {
                fileInputStream = new FileInputStream(file);
                ArrayList arrayList = new ArrayList();
                // Chunk size starts at 256 and doubles after each chunk up to a cap of 8192: 256,
                // 512, 1024, 2048, 4096, 8192, 8192 and so on.
                int i = 256;
                while (true) {
                    byte[] bArr = new byte[i];
                    int i2 = 0;
                    // One read may return fewer bytes than asked, so this keeps reading until the
                    // chunk is full or the stream ends.
                    while (i2 < i) {
                        int read = fileInputStream.read(bArr, i2, i - i2);
                        if (read == -1) {
                            break;
                        }
                        i2 += read;
                    }
                    // A chunk with no bytes means the stream was already at its end, which stops
                    // the loop; a partly filled chunk is kept, and the next pass then reads
                    // nothing.
                    ByteString3 copyFrom = i2 == 0 ? null : ByteString3.copyFrom(bArr, 0, i2);
                    if (copyFrom == null) {
                        bytes = ByteString3.concat(arrayList).toByteArray();
                        break;
                    }
                    arrayList.add(copyFrom);
                    i = Math.min(i + i, 8192);
                }
                IOUtils.closeQuietly(fileInputStream);
            } catch (IOException e) {
                IOUtils.closeQuietly(fileInputStream);
                bytes = null;
            } catch (Throwable th) {
                IOUtils.closeQuietly(fileInputStream);
                throw th;
            }
            this.cachedBytes = bytes;
        }
        if (this.cachedBytes == null) {
            return null;
        }
        return Arrays.copyOf(this.cachedBytes, this.cachedBytes.length);
    }

    public CachedFileReader(FileOwner fileOwner, File file, File file2, File file3) {
        this.owner = fileOwner;
        this.tempFile = file;
        this.backupFile = file3;
        this.file = file2;
    }
}
