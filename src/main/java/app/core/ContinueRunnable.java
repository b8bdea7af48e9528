/*
 * Runnable that calls continueWork on the owner's callback; the constructor stores the flag, but
 * run never reads it.
 */
package app.core;

public final class ContinueRunnable implements Runnable {
    public final ContinueOwner owner;
    public final boolean flag;

    @Override
    public final void run() {
        this.owner.callback.continueWork();
    }

    public ContinueRunnable(ContinueOwner owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
}
