/*
 * Completes the connection's failures future in one of two ways. An error parcel becomes an
 * ErrorCodeException carrying its message and code. A delivered file descriptor becomes an input
 * stream that closes the descriptor when the stream is closed.
 */
package app.core;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorCallback extends FileCallbackStub {
  
  public final AdServiceConnectionBase connection;

  public FileDescriptorCallback(AdServiceConnectionBase connectionBuilder) {
    this.connection = connectionBuilder;
  }

  @Override
  public final void onError(ExceptionParcel exceptionParcel) {
    SettableFutureWrapper wrapper = this.connection.failures;
    String message = exceptionParcel.message;
    int errorCode = exceptionParcel.errorCode;
    wrapper.setException(new ErrorCodeException(message, errorCode));
  }

  @Override
  public final void onFile(ParcelFileDescriptor parcelFileDescriptor) {
    this.connection.failures.setValue(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
  }
}
