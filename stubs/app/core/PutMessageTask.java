/** Stand-in for the analytics SDK's task that stores a message (two names and its parameters) through the measurement client; analytics does nothing here. */
package app.core;

import android.os.Bundle;

public final class PutMessageTask extends TimedRunnable {
    public final ClientOwner owner;
    public final String first;
    public final String second;
    public final Bundle bundle;

    public PutMessageTask(ClientOwner owner, String first, String second, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
    }
}
