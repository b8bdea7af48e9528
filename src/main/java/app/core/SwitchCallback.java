/*
 * Keeps one current AdLoader per owner. onResult cancels the previous loader and installs the new
 * one. It attaches the loader's asset, announces the loader through the dispatcher and then starts
 * loading. release only clears the current loader. Both run under the owner's monitor, so a swap
 * is never seen half done.
 */
package app.core;

public final class SwitchCallback implements SlotCallback {
    public final SwitchOwner owner;

    public SwitchCallback(SwitchOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        // Locks on the owner, the same lock onResult holds, so a release cannot land mid-swap.
        synchronized (owner) {
            owner.currentLoader = null;
        }
    }

    @Override
    public final void onResult(Object target) {
        var adLoader = (AdLoader) target;
        synchronized (owner) {
            AdLoader prevLoader = owner.currentLoader;
            // The old loader is cancelled before it is replaced, so two loaders never stay active
            // together.
            if (prevLoader != null) {
                prevLoader.cancel();
            }
            owner.currentLoader = adLoader;
            var adAsset = adLoader.adAsset;
            if (adAsset != null) {
                adAsset.attach(owner);
            }
            SwitchOwner switchOwnerVar = owner;
            CallbackDispatcher2 callbackDispatcher2 = switchOwnerVar.dispatcher;
            AdLoader adLoaderVar = adLoader;
            var newEvent = new AdRemoteStub(
                adLoaderVar,
                switchOwnerVar,
                switchOwnerVar.dispatcher
            );
            var callbackDispatcher = callbackDispatcher2;
            CallbackDispatcher2 callbackDispatcher2Var = callbackDispatcher.delegate;
            AdRemoteStub adRemoteStub = newEvent;
            // With a delegate, the event goes straight to it; otherwise it is wrapped in a
            // RunnableAction and posted to failureListeners.
            if (callbackDispatcher2Var != null) {
                callbackDispatcher2Var.onDwEvent(adRemoteStub);
            } else {
                PendingListeners.post(callbackDispatcher.failureListeners, new RunnableAction(adRemoteStub));
            }
            // Loading starts last, still under the lock, after the loader is installed and
            // announced.
            adLoaderVar.load();
        }
    }
}
