package app.core;

/** Watches one kind of constraint, such as the network state, for the work that requires it. */
public abstract class ConstraintController {
    public final SessionCache tracker;

    public ConstraintController(SessionCache tracker) {
        this.tracker = tracker;
    }

    /** Whether the work requires the constraint this controller watches. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** Whether the tracked value keeps the constraint from being met. */
    public abstract boolean isValueConstrained(Object value);
}
