// Stand-in for the generated value class of Firebase Crashlytics' report session user: it holds
// the user's identifier.
package app.core;

public final class AutoValue_Report_Session_User extends Report.Session.User {
    public final String identifier;

    /** The second argument is unused. */
    public AutoValue_Report_Session_User(String identifier, Object unused) {
        this.identifier = identifier;
    }
}
