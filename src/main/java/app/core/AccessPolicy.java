/*
 * Declares a policy that returns one of four access decisions for a given class.
 */
package app.core;

public interface AccessPolicy {
    enum AccessDecision {
        ALLOW,

        INDECISIVE,

        BLOCK_INACCESSIBLE,

        BLOCK_ALL,
    }

    AccessDecision getAccessDecision(Class<?> resource);
}
