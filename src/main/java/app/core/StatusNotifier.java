package app.core;

public final class StatusNotifier {
    public final TaggedValue settings;
    public final SettableFutureWrapper dispatcher;
    /** The ad request the adapter serves: its format names the failure message. */
    public final Request adRequest = new Request();
    /** The future the load result goes to (the dispatcher's). */
    public final ForwardingResultFuture pendingResult;

    /** The ad request of a mediation load, as far as the notifier reads it. */
    public static final class Request {
        public int format;
    }
    // Guard so that only one report is sent per instance
    public boolean reported;

    public final synchronized void report(int failureCode) {
        // only the first call reports
        if (reported) {
            return;
        }

        this.reported = true;
        String reply = ExecutionOwner.resolve(this.settings.name, failureCode);
        final AdError3 error = new AdError3(failureCode, reply, "undefined", null, null);
        dispatch(error);
    }

    public final synchronized void dispatch(AdError3 failureData) {
        int eventId = 1;

        final Flag reportFlag = FeatureFlags.REPORT_FLAG;
        final Config2 ctx = Config2.INSTANCE;
        final boolean isAtrReportEnabled = ((Boolean) ctx.flagReader.read(reportFlag)).booleanValue();

        // The flag selects the event id
        if (isAtrReportEnabled) {
            eventId = 3;
        }

        final StatusMessage2 message = new StatusMessage2(eventId, failureData);
        this.dispatcher.submitError(message);
    }

    public StatusNotifier(
            final ExecutionOwner run, final TaggedValue settings,
            final SettableFutureWrapper dispatcher
    ) {
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.pendingResult = dispatcher.settableFuture;
        this.reported = false;
    }

    /** The adapter failed to load with the code: reported once. */
    public final void onFailure(int failureCode) {
        report(failureCode);
    }
}
