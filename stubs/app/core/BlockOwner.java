// Stand-in for a Mobile Ads SDK internal: the owner of a logging buffer, whose writer would send
// the buffered bytes to Google's logging service; logging is off here, so nothing is written.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public class BlockOwner {
    public boolean enabled;
    public final Writer writer = new Writer();

    /** Fills and sends one log record; sends nothing here. */
    public static class Writer {
        public void setPayload(byte[] payload) throws RemoteException {
        }

        public void setTag(int tag) throws RemoteException {
        }

        public void setOffset(int offset) throws RemoteException {
        }

        public void setExtras(Bundle extras) throws RemoteException {
        }

        public void flush() throws RemoteException {
        }
    }
}
