/*
 * Wakeup listener for a ConfigHolder8: an error sends empty message 2 through its message pool,
 * and a cancel sets its cancelled flag.
 */
package app.core;

public final class CancelCallback implements WakeupListener {

    public final ConfigHolder8 target;

    public CancelCallback(ConfigHolder8 configHolder8) {
        this.target = configHolder8;
    }

    @Override
    public final void onError() {
        ((MessagePool) this.target.messagePool).sendEmpty(2);
    }

    @Override
    public final void onCancel() {
        this.target.cancelled = true;
    }
}
