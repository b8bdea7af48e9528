// Stand-in for Play services' Clearcut logging client as a logging task yields it. Logging is off
// here: shouldLog is false and the event builder drops what it is given.
package app.core;

import android.os.RemoteException;

public final class ClearcutResult {
    public final boolean shouldLog = false;
    public final EventBuilder logger = new EventBuilder();

    /** Builds one log event; nothing is sent. */
    public static final class EventBuilder {
        public void setPayload(byte[] payload) {
        }

        public void setFlags(int flags) {
        }

        public void setEventCode(int code) {
        }

        public void setExtras(int[] extras) {
        }

        public void flush() throws RemoteException {
        }
    }
}
