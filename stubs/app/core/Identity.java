// Stand-in for a Mobile Ads SDK internal: the identities a report is made for; a user is known by
// an identifier (UserIdentifier).
package app.core;

public final class Identity {
    private Identity() {
    }

    /** Whom an identity is of. */
    public static final class Subject {
        private Subject() {
        }

        /** A user of the app. */
        public abstract static class User {
        }
    }
}
