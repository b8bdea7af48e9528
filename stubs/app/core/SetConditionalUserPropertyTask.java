package app.core;

import android.os.Bundle;

// Stand-in for the analytics SDK's task that sets a conditional user property; there is no analytics to set it on.
public final class SetConditionalUserPropertyTask implements Runnable {
    public SetConditionalUserPropertyTask(ClientOwner owner, Bundle property) {
    }

    @Override
    public final void run() {
    }
}
