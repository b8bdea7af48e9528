package app.core;

import android.content.Context;
import android.os.Handler;

public final class BroadcastRegistrar {


  /**
   * Keeps no reference to the context or the receiver after construction.
   */
  public BroadcastRegistrar(Context context2, Handler handler, Marker30 listener) {

    context2.getApplicationContext();
    // Only the side effects of creating the receiver are needed.
    new BroadcastReceiverImpl(this, handler, listener);
  }



}
