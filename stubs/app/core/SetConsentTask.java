package app.core;

import android.os.Bundle;

// Stand-in for the analytics SDK's task that applies consent settings; there is no analytics to apply them to.
public final class SetConsentTask implements Runnable {
    public SetConsentTask(ClientOwner owner, Bundle consent) {
    }

    @Override
    public final void run() {
    }
}
