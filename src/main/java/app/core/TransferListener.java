package app.core;

/** Told of a data source's transfers: starting up, started, each chunk of bytes, and ended. */
public interface TransferListener {
    void onTransferInitializing(ListenerSupport source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(ListenerSupport source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(ListenerSupport source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(ListenerSupport source, DataSpec dataSpec, boolean isNetwork);
}
