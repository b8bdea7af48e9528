// Stand-in for a Firebase components internal: thrown when a component's required dependency is
// not registered.
package app.core;

/**
 * Extends RuntimeException directly in this stub, whereas in Firebase components it extends
 * DependencyException, so a catch of DependencyException does not catch this stub's exception.
 */
public class MissingDependencyException extends RuntimeException {
    public MissingDependencyException(String message) {
        super(message);
    }
}
