package app.core;

import android.os.ParcelFileDescriptor;

// Stand-in for a Mobile Ads SDK internal: the HTTP assets cache callback that hands a cached file on.
public final class HttpAssetsCacheCallbackImpl extends HttpAssetsCacheCallbackStub {
    public final FileReadyCallback callback;

    public HttpAssetsCacheCallbackImpl(FileReadyCallback callback) {
        this.callback = callback;
    }

    /** Told the descriptor of the cached file. */
    public interface FileReadyCallback {
        void onFileReady(ParcelFileDescriptor descriptor);
    }
}
