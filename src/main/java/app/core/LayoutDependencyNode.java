/*
 * One anchor or dimension in a layout dependency graph. A node resolves to an int position once
 * all of its dependencies are resolved. update then takes the value of the single dependency that
 * is not a DependencyNode2 and adds margin, where margin may first be recomputed from an opposite
 * node. setResolved stores the value once and notifies every dependent, which can cascade through
 * the graph. reset clears links and state between passes.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class LayoutDependencyNode implements DependencyListener {
    /**
     * Notified on every pass in which all dependencies are resolved, whether or not this node
     * resolves.
     */
    public DependencyListener parent = null;
    /**
     * When set, update hands resolution to the owner instead of computing a value here.
     */
    public boolean delegateToOwner = false;
    public boolean updated = false;
    public int value;
    public AnchorType type = AnchorType.UNKNOWN; // this node could refer to the left or right
    /**
     * Scales oppositeNode's value into margin during update.
     */
    public int multiplier = 1;
    public DependencyNode2 oppositeNode = null;
    public boolean resolved = false; // indicates if we have resolved the target location
    public int margin;
    public WidgetResolver owner;
    public List<DependencyListener> dependents = new ArrayList<>();
    public List<LayoutDependencyNode> dependencies = new ArrayList<>();

    public LayoutDependencyNode(WidgetResolver owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return owner.widget.debugName + ":" + type + "(" + (resolved ? value : "unresolved") + ") <t=" + dependencies.size() + ":d=" + dependents.size() + ">";
    }

    /**
     * Clears links and resolution state. Type, multiplier, oppositeNode, margin, parent and
     * owner are kept.
     */
    public void reset() {
        dependencies.clear();
        dependents.clear();
        resolved = false;
        value = 0;
        updated = false;
        delegateToOwner = false;
    }

    @Override
    public void update(DependencyListener node) {
        for (LayoutDependencyNode nodeDependency : dependencies) {
            // Any unresolved dependency ends the pass early: updated stays unchanged and the
            // parent is not notified.
            if (!nodeDependency.resolved) {
                return;
            }
        }
        updated = true;
        // The parent hears about the pass before the delegate check, so it is notified even when
        // the owner takes over.
        if (parent != null) {
            parent.update(this);
        }
        if (delegateToOwner) {
            owner.update(this);
            return;
        }
        LayoutDependencyNode target = null;

        int numTargets = 0;
        for (LayoutDependencyNode nodeDependency : dependencies) {
            // DependencyNode2 entries are skipped. Only plain nodes count as targets, and two or
            // more of them block resolution here.
            if (nodeDependency instanceof DependencyNode2) {
                continue;
            }
            target = nodeDependency;
            numTargets++;
        }

        if (target != null && numTargets == 1 && target.resolved) {
            if (oppositeNode != null) {
                if (!oppositeNode.resolved) {
                    return;
                }
                // With multiplier -1 and opposite value 20, margin is -20, so a target at
                // 100 resolves to 80. Without an opposite node, the current margin is used.
                margin = multiplier * oppositeNode.value;
            }
            setResolved(target.value + margin);
        }

        // On the non-delegated path the parent is notified a second time, now after any
        // resolution.
        if (parent != null) {
            parent.update(this);
        }
    }

    public void setResolved(int value) {
        // A node resolves only once; later values are ignored until reset.
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (DependencyListener node : dependents) {
            node.update(node);
        }
    }

    public enum AnchorType {
        UNKNOWN,
        HORIZONTAL_DIMENSION,
        VERTICAL_DIMENSION,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        BASELINE
    }
}
