/*
 * Marks a baseline dimension node as resolved on any update; its value is set elsewhere.
 */
package app.core;

/**
 * The baseline dimension of a vertical run (ConstraintLayout's BaselineDimensionDependency): it
 * is resolved as soon as anything updates it, as the baseline distance is known then.
 */
public class DimensionChainStep extends DependencyNode2 {
    public DimensionChainStep(WidgetResolver owner) {
        super(owner);
    }

    @Override
    public void update(DependencyListener node) {
        // The node passed in is ignored.
        resolved = true;
    }
}
