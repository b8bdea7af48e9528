package app.core;

/** The fragment manager a fragment host makes for itself. */
public class WrapperBase extends ee {
}
