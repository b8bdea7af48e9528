/*
 * Wraps an IAdService: isEnabled reads its isLoading state and setEnabled sets its immersive mode.
 * Any Throwable from either call is rethrown as WrappedException3.
 */
package app.core;

public final class RemoteFlagWrapper {
    public final IAdService delegate;

    public final boolean isEnabled() throws WrappedException3 {
        try {
            return this.delegate.isLoading();
        } catch (Throwable th) {
            throw new WrappedException3(th);
        }
    }

    public final void setEnabled(boolean z) throws WrappedException3 {
        try {
            this.delegate.setImmersiveMode(z);
        } catch (Throwable th) {
            throw new WrappedException3(th);
        }
    }

    public RemoteFlagWrapper(IAdService iAdService) {
        this.delegate = iAdService;
    }
}
