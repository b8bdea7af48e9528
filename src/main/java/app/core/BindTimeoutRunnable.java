/*
 * When run, fails the listener with code 1 and a timeout message if it is still in state 1,
 * holding its monitor so the check and the failure happen together.
 */
package app.core;

public final class BindTimeoutRunnable implements Runnable {
    public final StatusListener service;

    public BindTimeoutRunnable(StatusListener service) {
        this.service = service;
    }

    @Override
    public final void run() {
        StatusListener service = this.service;
        synchronized (service) {
            if (service.state == 1) {
                service.fail(1, "Timed out while binding");
            }
        }
    }
}
