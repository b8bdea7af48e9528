/*
 * Runnable that hands one settings record to the runner and updates the runner's track state with
 * the stored index, position and notify flag. It then ends a tracing section and, if enabled,
 * plays a fallback using the second record.
 */
package app.core;

public final class AudioTrackTask implements Runnable {
    public final int index;
    public final boolean notifyListener;
    public final long position;
    public final AdTaskRunner runner;
    public final ConsentSettings service;
    public final ConsentSettings track;

    public AudioTrackTask(AdTaskRunner adTaskRunner, ConsentSettings consentSettings, int i, long j, boolean z, ConsentSettings consentSettings2) {
        this.runner = adTaskRunner;
        this.service = consentSettings;
        this.index = i;
        this.position = j;
        this.notifyListener = z;
        this.track = consentSettings2;
    }

    @Override
    public final void run() {
        this.runner.handleTrack(this.service);
        AdTaskRunner.updateTrack(this.runner, this.service, this.index, this.position, false, this.notifyListener);
        Tracer.endSection();
        // Fallback runs only when FALLBACK_ENABLED reads true for a null key, and only after the
        // tracing section has ended.
        if (this.runner.context.settings.isEnabled(null, Constants2.FALLBACK_ENABLED)) {
            AdTaskRunner.playFallback(this.runner, this.service, this.track);
        }
    }
}
