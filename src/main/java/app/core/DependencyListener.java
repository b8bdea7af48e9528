/*
 * The node that changed is passed to update as its argument.
 */
package app.core;

/** A node of the layout solver told when a node it depends on has changed. */
public interface DependencyListener {
    void update(DependencyListener node);
}
