// Stand-in for Firebase components' component description: the interfaces a component provides,
// what it depends on, when it is made (0 lazily, 1 always at start, 2 at start of the default
// app), whether it is a value (0) or a set member (1), and the factory that makes it.
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ComponentSpec<T> {
    /** Makes the component's instance from the container it is looked up in. */
    public interface Factory<T> {
        T create(ComponentLookup container);
    }

    public final Set<Class<?>> providedInterfaces;
    public final Set<DependencySpec> dependencies;
    public final int instantiation;
    public final int type;
    public final Factory<T> factory;

    public ComponentSpec(Set<Class<?>> providedInterfaces, Set<DependencySpec> dependencies, int instantiation,
            int type, Factory<T> factory) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
    }

    public boolean isValue() {
        return type == 0;
    }

    /** A lazily made value component that is the given instance, under the given interfaces. */
    public static <T> ComponentSpec<T> of(T instance, Class<?>... interfaces) {
        // Unlike Firebase's Component.of, this accepts an empty interface list and checks no
        // interface for null, where Firebase requires one interface and rejects nulls.
        return new ComponentSpec<>(new LinkedHashSet<>(Arrays.asList(interfaces)), new LinkedHashSet<>(), 0, 0,
                container -> instance);
    }
}
