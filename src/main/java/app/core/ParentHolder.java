package app.core;

/** The parameters of a ConstraintHolder key. */
public class ParentHolder extends ParentBase {
}
