/*
 * Disconnects the client reached through zabq.zae on the holder's connection, passing a reason
 * built from that client's runtime class name followed by a signed-out message.
 */
package app.core;

import com.google.android.gms.common.api.internal.zabq;

/**
 * Disconnects the client after it was signed out.
 */
public final class SignOutDisconnectTask implements Runnable {
    public final ClientHolder holder;

    public SignOutDisconnectTask(ClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        zabq connection = this.holder.connection;
        zabq.zae(connection).disconnect(zabq.zae(connection).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
