/*
 * On dispatch, releases the asset's attach handle through AttachHandler when one is set; otherwise
 * does nothing.
 */
package app.core;

public final class CompletionNotifier implements Dispatchable2 {
    public final AdAsset handle;

    public CompletionNotifier(AdAsset adAsset) {
        this.handle = adAsset;
    }

    @Override
    public final void dispatch() {
        AdAsset adAsset = this.handle;
        if (adAsset.getAttachHandle() != null) {
            ((AttachHandler) adAsset.getAttachHandle()).release();
        }
    }
}
