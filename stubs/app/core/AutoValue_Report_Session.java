// Stand-in for the generated value class of Firebase Crashlytics' report session: it holds the
// session's events, time, flag and user, and copies itself through its builder.
package app.core;

public final class AutoValue_Report_Session extends Report.Session {
    public final UnmodifiableListWrapper<Report.Session.Event> events;
    public final long timestamp;
    public final boolean flag;
    public final Report.Session.User user;

    public AutoValue_Report_Session(UnmodifiableListWrapper<Report.Session.Event> events, long timestamp, boolean flag,
            Report.Session.User user) {
        this.events = events;
        this.timestamp = timestamp;
        this.flag = flag;
        this.user = user;
    }

    public static final class Builder extends Report.Session.Builder {
        public UnmodifiableListWrapper<Report.Session.Event> events;
        public long timestamp;
        public boolean flag;
        public Report.Session.User user;

        /** A builder holding a copy of source's values; the second argument is unused. */
        public Builder(AutoValue_Report_Session source, Object unused) {
            this.events = source.events;
            this.timestamp = source.timestamp;
            this.flag = source.flag;
            this.user = source.user;
        }

        @Override
        public Report.Session.Builder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        @Override
        public Report.Session build() {
            return new AutoValue_Report_Session(events, timestamp, flag, user);
        }
    }
}
