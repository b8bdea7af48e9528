/*
 * Streams bytes from a URI through the app's ContentResolver. open resolves the URI to an
 * AssetFileDescriptor, skips to the requested position and works out how many bytes may be read.
 * read serves chunks no larger than that count, and close releases the stream and the descriptor.
 * bytesRemaining is the state these methods share, with -1 meaning unknown. Failures surface as
 * DataSourceIOException with a numeric code, and FileNotFoundException gets a different code from
 * other IOExceptions.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Reads data from a URI opened through a {@link ContentResolver}.
 */
public final class ContentUriDataSource extends ListenerSupport {
    public final ContentResolver contentResolver;

    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream fileInputStream;
    /**
     * Holds -1 when the length is unknown; otherwise read counts it down, and at 0 read reports
     * end of data.
     */
    public long bytesRemaining;
    /**
     * Set only at the end of a successful open, so close skips notifyFinished when open failed
     * midway.
     */
    public boolean transferStarted;

    public ContentUriDataSource(Context context) {
        super(false);
        contentResolver = context.getContentResolver();
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceIOException {
        try {
            uri = dataSpec.uri;
            notifyListenersStart(dataSpec);

            // content: URIs are opened with any MIME type and an extra asking the provider for the
            // original media format; other schemes use a plain read-only open.
            if ("content".equals(uri.getScheme())) {
                Bundle queryArgs = new Bundle();
                queryArgs.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                assetFileDescriptor = contentResolver.openTypedAssetFileDescriptor(uri, "*/*", queryArgs);
            } else {
                assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            }
            if (assetFileDescriptor == null) {
                throw new DataSourceIOException(new IOException("Could not open file descriptor for: " + uri), 2000);
            }
            long assetFileDescriptorLength = assetFileDescriptor.getLength();

            FileInputStream inputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
            fileInputStream = inputStream;

            // A start past a known asset length fails before any skipping; with an unknown length,
            // the skip check below catches it.
            if (assetFileDescriptorLength != AssetFileDescriptor.UNKNOWN_LENGTH && dataSpec.position > assetFileDescriptorLength) {
                throw new DataSourceIOException(null, 2008);
            }

            long assetFileDescriptorOffset = assetFileDescriptor.getStartOffset();
            // skip counts from the start of the underlying file, and the asset may begin at an
            // offset within it, so the offset is added and then taken off. With offset 100 and
            // position 50, skip(150) returning 150 gives 50 and passes; returning 120 gives 20 and
            // fails.
            long skipped = inputStream.skip(assetFileDescriptorOffset + dataSpec.position) - assetFileDescriptorOffset;
            if (skipped != dataSpec.position) {
                // We expect the skip to be satisfied in full. If it isn't then we're probably trying to
                // skip beyond the end of the data.
                throw new DataSourceIOException(null, 2008);
            }

            if (assetFileDescriptorLength == AssetFileDescriptor.UNKNOWN_LENGTH) {
                // The asset must extend to the end of the file. If FileInputStream.getChannel().size()
                // returns 0 then the remaining length cannot be determined.
                FileChannel channel = inputStream.getChannel();
                long channelSize = channel.size();
                if (channelSize == 0) {
                    bytesRemaining = -1L;
                } else {
                    // The channel position already reflects the skip, so with size 1000 and
                    // position 150, 850 bytes remain.
                    bytesRemaining = channelSize - channel.position();
                    if (bytesRemaining < 0) {
                        throw new DataSourceIOException(null, 2008);
                    }
                }
            } else {
                // The asset is limited by the AssetFileDescriptor's length.
                bytesRemaining = assetFileDescriptorLength - skipped;
                if (bytesRemaining < 0) {
                    throw new DataSourceIOException(null, 2008);
                }
            }

            final long dataSpecLength = dataSpec.length;
            if (dataSpecLength != -1L) {
                // A requested length caps the remainder: 850 available and 300 requested gives
                // 300, and an unknown remainder takes the requested 300 outright.
                bytesRemaining = bytesRemaining == -1L ? dataSpecLength : Math.min(bytesRemaining, dataSpecLength);
            }
            transferStarted = true;
            updateState(dataSpec);
            return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
        } catch (DataSourceIOException e) {
            throw e;
        } catch (IOException e) {
            int code = e instanceof FileNotFoundException ? 2005 : 2000;
            throw new DataSourceIOException(e, code);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws DataSourceIOException {
        // A zero-length request returns 0 even at end of data, before bytesRemaining is checked.
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        } else {
            int bytesRead;
            try {
                // The cast stays within int range because the minimum is at most readLength.
                int bytesToRead = bytesRemaining == -1L ? readLength
                        : (int) Math.min(bytesRemaining, readLength);
                bytesRead = fileInputStream.read(buffer, offset, bytesToRead);
            } catch (IOException e) {
                throw new DataSourceIOException(e, 2000);
            }

            // At end of stream the count is left as it is and no progress is reported.
            if (bytesRead == -1) {
                return -1;
            }
            if (bytesRemaining != -1L) {
                bytesRemaining -= bytesRead;
            }
            notifyProgress(bytesRead);

            return bytesRead;
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() throws DataSourceIOException {
        uri = null;
        // Nested finally blocks close the descriptor, clear both fields and notify listeners even
        // when closing the stream throws. Clearing transferStarted keeps a second close from
        // notifying again.
        try {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceIOException(e, 2000);
        } finally {
            fileInputStream = null;
            try {
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e) {
                throw new DataSourceIOException(e, 2000);
            } finally {
                assetFileDescriptor = null;
                if (transferStarted) {
                    transferStarted = false;
                    notifyFinished();
                }
            }
        }
    }
}
