package app.core;

import java.util.List;

/**
 * A named node that reports related nodes.
 */
public interface DependencyNode3 {

    /**
     * Returns the name of the node.
     *
     * @return the name of the node
     */
    String getName();

    /**
     * Reports the nodes related to this one into the two given lists.
     *
     * @param dependents the first list of related nodes
     * @param parents    the second list of related nodes
     */
    void resolve(List<DependencyNode3> dependents, List<DependencyNode3> parents);
}
