/** Stand-in for the app SDK's persisted installation: the registration states an installation entry can be in. */
package app.core;

public class RecordState {
    /** Where an installation is in its registration. */
    public enum Status {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }
}
