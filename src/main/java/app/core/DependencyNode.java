/*
 * Adds only a constructor that hands the owning WidgetResolver to LayoutDependencyNode.
 */
package app.core;

/** A position node of a widget run: its start or its end (the solver's DependencyNode). */
public class DependencyNode extends LayoutDependencyNode {
    public DependencyNode(WidgetResolver owner) {
        super(owner);
    }
}
