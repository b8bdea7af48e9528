/*
 * Serves an in-memory byte array as a readable data source. open picks a start offset and length
 * from the DataSpec and notifies listeners, read then copies successive chunks and reports
 * progress, and close ends the session.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;

public final class ByteArrayDataSource extends ListenerSupport {
    public final byte[] data;
    public Uri uri;

    public int bytesRemaining;
    public int readPosition;

    public boolean opened;

    /**
     * @param data 保存信息的byte[]
     */
    public ByteArrayDataSource(byte[] data) {
        super(false);
        // Construction requires at least one byte.
        Preconditions2.checkArgument(data.length > 0);
        this.data = data;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            // -1 marks the end of the opened range.
            return -1;
        } else {
            readLength = Math.min(readLength, bytesRemaining);
            System.arraycopy(data, readPosition, buffer, offset, readLength);
            readPosition += readLength;
            bytesRemaining -= readLength;
            notifyProgress(readLength);
            return readLength;
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        // 打开数据，则需要通知Listener, 开始
        notifyListenersStart(dataSpec);

        // 获取数据开始position
        long position = dataSpec.position;
        int datalength = data.length;
        if (position > datalength) {
            // A start exactly at data.length is allowed and leaves nothing to read, so read then
            // returns -1.
            throw new CodedIOException(2008);
        }
        readPosition = (int) position;
        bytesRemaining = datalength - readPosition;

        // 读取长度
        long bytesRemaining = this.bytesRemaining;
        long length = dataSpec.length;
        if (length != -1) {
            // Example: 10 bytes, position 4 and length 3 give readPosition 4 and bytesRemaining
            // min(6, 3) = 3.
            bytesRemaining = Math.min(bytesRemaining, length);
        }

        // 更新
        this.bytesRemaining = (int) bytesRemaining;

        opened = true;
        updateState(dataSpec);
        // Returns the requested length if one was given, else the bytes left after position.
        return dataSpec.length != -1 ? dataSpec.length : this.bytesRemaining;
    }

    @Override
    public final void close() {
        // Finished is signalled only for an open source, so a second close notifies nothing.
        if (opened) {
            opened = false;
            notifyFinished();
        }
        uri = null;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
