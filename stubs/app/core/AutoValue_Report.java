package app.core;

/** Stand-in for the generated value class of Firebase's crash report: it holds the report's session. */
public final class AutoValue_Report extends Report {
    public final Report.Session session;

    public AutoValue_Report(Report.Session session) {
        this.session = session;
    }

    @Override
    public Report.Builder toBuilder() {
        Builder builder = new Builder();
        builder.session = session;
        return builder;
    }

    public static final class Builder extends Report.Builder {
        public Report.Session session;

        @Override
        public Report build() {
            return new AutoValue_Report(session);
        }
    }
}
