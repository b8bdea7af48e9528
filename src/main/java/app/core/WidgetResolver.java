/*
 * Ties a solver listener to the ConstraintWidget it works for.
 */
package app.core;

/**
 * What a solver node belongs to: the widget it is a node of, and the call that updates the owner
 * when a node it listens to changes.
 */
public abstract class WidgetResolver implements DependencyListener {
    public ConstraintWidget widget;
}
