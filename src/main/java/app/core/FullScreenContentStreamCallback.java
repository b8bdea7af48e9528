package app.core;

import android.os.ParcelFileDescriptor;

/**
 * Listener that passes a received stream, or the error of a failed request, to the future of a
 * CallbackHolder.
 */
public final class FullScreenContentStreamCallback extends NonagonStreamingResponseListenerStub {
  public final CallbackHolder callbackHolder;

  public FullScreenContentStreamCallback(CallbackHolder callbackHolder) {
    this.callbackHolder = callbackHolder;
  }

  @Override
  public final void onStreamReceived(ParcelFileDescriptor fileDescriptor) {
    // Closing the stream taken from the future also closes the descriptor.
    callbackHolder.future.setValue(new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor));
  }

  @Override
  public final void onAdFailedToShow(ExceptionParcel errorParcel) {
    // The failure carries the remote message and error code into the future.
    callbackHolder.future.setException(new ErrorCodeException(errorParcel.message, errorParcel.errorCode));
  }
}
