/*
 * Models one side or center point of a layout widget that can link to another widget's anchor with
 * a margin. Connecting sets target here and adds this anchor to the target's dependents set, and
 * reset removes both. The two sides stay in step only when links change through connect and reset.
 * Resolution is kept in finalValue together with the resolved flag. The solver variable is created
 * on first use and reset after that.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;


public class WidgetAnchor {
    /**
     * Anchors connected to this one; null rather than empty when there are none, and hasDependents
     * treats both alike.
     */
    public HashSet<WidgetAnchor> dependents = null;
    /**
     * -1 means no gone margin is set.
     */
    public int goneMargin = -1;
    /**
     * Meaningful only while resolved is true; getFinalValue returns 0 otherwise.
     */
    public int finalValue;
    public final ConstraintWidget owner;
    /**
     * Never negative, because connect clamps values at or below 0 to 0.
     */
    public int margin = 0;
    public boolean resolved;
    /** The anchor's final position once a guideline has fixed it (Guideline.setFinalValue). */
    public int resolvedValue;
    public SolverVariable solverVariable;
    /**
     * The anchor this one links to, or null when unlinked; isConnected tests only this field.
     */
    public WidgetAnchor target;
    public final Type2 type;

    public enum Type2 {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public WidgetAnchor(ConstraintWidget childView, Type2 type2) {
        this.owner = childView;
        this.type = type2;
    }

    public void setFinalValue(int i) {
        this.finalValue = i;
        this.resolved = true;
    }

    public boolean hasDependents() {
        return this.dependents != null && this.dependents.size() > 0;
    }

    /**
     * A null anchor disconnects and returns true. Unless forceConnection is set, only compatible
     * types link, and a mismatch returns false with nothing changed.
     */
    public boolean connect(WidgetAnchor anchor, int margin, int goneMargin, boolean forceConnection) {
        if (anchor == null) {
            reset();
            return true;
        }
        // forceConnection skips the whole type check, so any two anchors can be linked.
        if (!forceConnection) {
            Type2 type2 = Type2.CENTER_Y;
            Type2 type22 = Type2.CENTER_X;
            Type2 type23 = Type2.BASELINE;
            Type2 targetType = anchor.type;
            boolean z2;
            if (targetType == this.type) {
                // Baselines only connect when both owners have one.
                z2 = this.type != type23 || (anchor.owner.hasBaseline && this.owner.hasBaseline);
            } else {
                // For differing types, NONE, BASELINE and the two center axes accept nothing. A
                // horizontal side pairs with either horizontal side, and a vertical side with
                // either vertical side. A guideline target also allows the matching center axis,
                // so LEFT can link to a guideline's CENTER_X.
                switch (this.type) {
                    case NONE:
                    case BASELINE:
                    case CENTER_X:
                    case CENTER_Y:
                        z2 = false;
                        break;
                    case LEFT:
                    case RIGHT:
                        z2 = targetType == Type2.LEFT || targetType == Type2.RIGHT;
                        if (anchor.owner instanceof Guideline) {
                            z2 = z2 || targetType == type22;
                        }
                        break;
                    case TOP:
                    case BOTTOM:
                        z2 = targetType == Type2.TOP || targetType == Type2.BOTTOM;
                        if (anchor.owner instanceof Guideline) {
                            z2 = z2 || targetType == type2;
                        }
                        break;
                    case CENTER:
                        // CENTER links to any other type except BASELINE, CENTER_X and CENTER_Y,
                        // for example LEFT or TOP.
                        z2 = targetType != type23 && targetType != type22 && targetType != type2;
                        break;
                    default:
                        throw new AssertionError(this.type.name());
                }
            }
            if (!z2) {
                return false;
            }
        }
        // The link is recorded on both sides: target here, and this anchor in the target's
        // dependents set, which is created on first use.
        this.target = anchor;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet<>();
        }
        if (this.target.dependents != null) {
            this.target.dependents.add(this);
        }
        // A zero or negative margin is stored as 0.
        if (margin > 0) {
            this.margin = margin;
        } else {
            this.margin = 0;
        }
        // Stored as given, without the clamping applied to margin.
        this.goneMargin = goneMargin;
        return true;
    }

    public boolean isConnected() {
        return this.target != null;
    }

    /** The position a guideline fixed in resolvedValue. */
    public int getResolvedValue() {
        return resolvedValue;
    }

    /**
     * The final position counts only after setFinalValue; until then this returns 0.
     */
    public int getFinalValue() {
        if (this.resolved) {
            return this.finalValue;
        }
        return 0;
    }

    /**
     * Removes this anchor from its target's dependents and drops that set once it is empty, so the
     * target's hasDependents turns false. Anchors that depend on this one keep their own target
     * fields.
     */
    public void reset() {
        if (this.target != null) {
            if (this.target.dependents != null) {
                this.target.dependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = -1;
        this.resolved = false;
        this.resolvedValue = 0;
        this.finalValue = 0;
    }

    public void resolveDependents(int i, ArrayList<DependencyGroup> arrayList, DependencyGroup group) {
        // Hands each dependent's owner widget to WidgetGrouping.collectDependents with the same
        // index, list and group; does nothing when there are no dependents.
        if (this.dependents != null) {
            for (WidgetAnchor dependent : this.dependents) {
                WidgetGrouping.collectDependents(dependent.owner, i, arrayList, group);
            }
        }
    }

    /**
     * When the target's owner is gone and goneMargin is set, goneMargin replaces margin;
     * margin 5 with goneMargin 2 gives 2.
     */
    public int getMargin() {
        // A gone owner contributes no margin at all.
        if (this.owner.visibility == ConstraintWidget.GONE) {
            return 0;
        }
        // Uses margin when goneMargin is -1 or below, when unconnected, or when the target's owner
        // is not gone; margin 5 with goneMargin -1 gives 5.
        if (this.goneMargin <= -1 || this.target == null || this.target.owner.visibility != ConstraintWidget.GONE) {
            return this.margin;
        }
        return this.goneMargin;
    }

    public void ensureSolverVariable() {
        // Allocates an unrestricted variable once and afterwards only resets it, so any reference
        // to it stays the same object.
        if (this.solverVariable == null) {
            this.solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        } else {
            this.solverVariable.reset();
        }
    }

    @Override
    public String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }

    /**
     * True as soon as one dependent's owner has its anchor on the side opposite that dependent connected.
     */
    public boolean isSnapped() {
        if (this.dependents == null) {
            return false;
        }
        for (WidgetAnchor dependent : this.dependents) {
            WidgetAnchor paired;
            // Each side maps to the opposite side of the same owner, LEFT to right and TOP to
            // bottom and back; center, baseline and NONE dependents have no opposite and are
            // passed over.
            switch (dependent.type) {
                case CENTER_X:
                case CENTER_Y:
                case BASELINE:
                case NONE:
                case CENTER:
                    paired = null;
                    break;
                case LEFT:
                    paired = dependent.owner.rightAnchor;
                    break;
                case TOP:
                    paired = dependent.owner.bottomAnchor;
                    break;
                case RIGHT:
                    paired = dependent.owner.leftAnchor;
                    break;
                case BOTTOM:
                    paired = dependent.owner.topAnchor;
                    break;
                default:
                    throw new AssertionError(dependent.type.name());
            }
            if (paired != null && paired.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
