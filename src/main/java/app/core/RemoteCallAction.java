/*
 * Remote call that hands the stored render request to the target's renderer selector when
 * executed.
 */
package app.core;

import android.os.RemoteException;

/** Passes a request to the target's ad slot holder. */
public final class RemoteCallAction implements RemoteCall {
    public final RendererFactory target;
    public final CustomRenderRequest request;

    public RemoteCallAction(RendererFactory target, CustomRenderRequest request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void execute() throws RemoteException {
        // Any RemoteException from the selector propagates to the caller.
        target.rendererSelector.onResult(request);
    }
}
