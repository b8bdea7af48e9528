package app.core;

/** A controller of one kind of constraint, under the name some controllers extend; see {@link ConstraintController}. */
public abstract class BaseConstraintController extends ConstraintController {
    public BaseConstraintController(SessionCache tracker) {
        super(tracker);
    }
}
