/*
 * Callback that, on a change, loads the state's result URL into the holder's web view and then
 * completes the pending callback with its own result.
 */
package app.core;

public final class PageLoadHandler implements ConsentCallback {
    public final LoadState state;
    public final AdAsset webViewHolder;
    public final PlaybackHost loadedCallback;

    public PageLoadHandler(LoadState state, AdAsset webViewHolder, PlaybackHost loadedCallback) {
        this.state = state;
        this.webViewHolder = webViewHolder;
        this.loadedCallback = loadedCallback;
    }

    @Override
    public final void onChanged(boolean initialSettingsDownloaded) {
        LoadState loadState = state;
        AdAsset webViewHolder = this.webViewHolder;
        PlaybackHost loadedCallback = this.loadedCallback;
        // Loading is skipped when either the URL or the web view is null, but the completion below
        // happens in every case.
        if (loadState.result.value != null && webViewHolder.getWebView() != null) {
            webViewHolder.getWebView().loadUrl(loadState.result.value);
        }
        loadedCallback.complete(loadedCallback.result);
    }
}
