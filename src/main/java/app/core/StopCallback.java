/*
 * On dispatch, detaches the session's attach handler if it has one.
 */
package app.core;

public final class StopCallback implements Dispatchable2 {

    public final AdAsset session;

    public StopCallback(AdAsset session) {
        this.session = session;
    }

    @Override
    public final void dispatch() {
        AdAsset sessionV2 = this.session;
        // A null handler leaves nothing to detach; getAttachHandler is called again for the cast.
        if (sessionV2.getAttachHandler() != null) {
            AttachHandler alarmHandler = (AttachHandler) sessionV2.getAttachHandler();
            alarmHandler.detach();
        }
    }
}
