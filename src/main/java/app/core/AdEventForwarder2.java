/*
 * Forwards ad lifecycle callbacks to one WebResourceConfig as numeric event codes. For start,
 * update, finish and packet messages it first submits a wrapped payload, and for the first three
 * it then logs that message's code. Construction logs 2, plus 1101 when an ad request is given.
 * The click and dispatch handlers are synchronized, so the clicked flag is read and set under this
 * object's lock.
 */
package app.core;

import javax.annotation.Nullable;

public final class AdEventForwarder2 implements Listener, ConfigTask, AdLifecycleListener, Dispatchable2, AdClickListener, ViewCallbacks {
    /**
     * Set by the first click so that later clicks log 8 instead of 7.
     */
    public boolean clicked = false;
    public final WebResourceConfig logger;

    public AdEventForwarder2(WebResourceConfig adInspectorError, @Nullable AdRequestConfig adRequest) {
        this.logger = adInspectorError;
        adInspectorError.logEvent(2);
        if (adRequest != null) {
            adInspectorError.logEvent(1101);
        }
    }

    @Override
    public final void onFinish(ListMessage onFinishJson) {
        // The payload is submitted before the code is logged; onStart and onUpdate keep the same
        // order.
        this.logger.submit(new ListenerAdapter2(onFinishJson));
        this.logger.logEvent(1102);
    }

    @Override
    public final void onNewData(NonagonRequestParcel adinfoJson) {
    }

    @Override
    public final void onStart(ListMessage onStartJson) {
        this.logger.submit(new SignalAdapter(onStartJson));
        this.logger.logEvent(1103);
    }

    @Override
    public final void setMuted(boolean z) {
        // Logs 1105 when muted is true and 1106 when false, so setMuted(false) logs 1106.
        this.logger.logEvent(true != z ? 1106 : 1105);
    }

    @Override
    public final synchronized void dispatch() {
        this.logger.logEvent(6);
    }

    @Override
    public final synchronized void onAdClicked() {
        if (!this.clicked) {
            this.logger.logEvent(7);
            this.clicked = true;
        } else {
            this.logger.logEvent(8);
        }
    }

    @Override
    public final void onPacket(AdRequest2 onPacketJson) {
        this.logger.submit(new ConfigApplier2(onPacketJson));
    }

    @Override
    public final void onAdLoaded() {
        this.logger.logEvent(3);
    }

    @Override
    public final void onAdFailed(AdError3 error) {
        // Error codes 1 to 7 each have their own event (1 gives 101, 3 gives 5, 7 gives 106); any
        // other code, including 0 or a negative one, logs the generic 4.
        switch (error.code) {
            case 1:
                this.logger.logEvent(101);
                return;
            case 2:
                this.logger.logEvent(102);
                return;
            case 3:
                this.logger.logEvent(5);
                return;
            case 4:
                this.logger.logEvent(103);
                return;
            case 5:
                this.logger.logEvent(104);
                return;
            case 6:
                this.logger.logEvent(105);
                return;
            case 7:
                this.logger.logEvent(106);
                return;
            default:
                this.logger.logEvent(4);
                return;
        }
    }

    @Override
    public final void onUpdate(ListMessage onUpdateJson) {
        this.logger.submit(new DyConsumerAdapter(onUpdateJson));
        this.logger.logEvent(1104);
    }

    @Override
    public final void setVisible(boolean z) {
        // Logs 1107 when visible and 1108 when hidden.
        this.logger.logEvent(true != z ? 1108 : 1107);
    }

    @Override
    public final void onDestroy() {
        this.logger.logEvent(1109);
    }
}
