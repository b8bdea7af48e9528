// Stand-in for a Firebase components internal: checks a set of components before they are
// registered: one value component per interface, and every required dependency provided.
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RegistryValidator {
    private RegistryValidator() {
    }

    /**
     * Firebase's own check goes on to reject dependency cycles; this stub stops after the
     * missing-dependency pass, so cycles go unchecked.
     */
    public static void validateComponents(List<ComponentSpec<?>> components) {
        Map<Class<?>, ComponentSpec<?>> values = new HashMap<>();
        Set<Class<?>> provided = new HashSet<>();
        for (ComponentSpec<?> component : components) {
            for (Class<?> type : component.providedInterfaces) {
                provided.add(type);
                if (component.isValue() && values.put(type, component) != null) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", type));
                }
            }
        }
        for (ComponentSpec<?> component : components) {
            for (DependencySpec dependency : component.dependencies) {
                if (dependency.kind == 1 && !dependency.isSet() && !provided.contains(dependency.target)) {
                    throw new MissingDependencyException(String.format(
                            "Unsatisfied dependency for component %s: %s", component.providedInterfaces, dependency.target));
                }
            }
        }
    }
}
