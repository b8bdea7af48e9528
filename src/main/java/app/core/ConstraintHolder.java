/*
 * Holds a parent and a target, both fixed at construction, and returns them through the getParent
 * and getTarget overrides.
 */
package app.core;

public final class ConstraintHolder extends ValueHolderBase {
    public final ParentHolder parent;
    public final DerivedState target;

    public ConstraintHolder(ParentHolder scope, CommandHandlerContext componentType,
                            DerivedState instance, Integer key) {
        this.parent = scope;
        this.target = instance;
    }

    @Override
    public final ParentBase getParent() {
        return this.parent;
    }

    @Override
    public final DerivedState getTarget() {
        return this.target;
    }
}
