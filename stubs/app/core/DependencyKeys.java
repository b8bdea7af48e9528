package app.core;

// Stand-in for a Firebase components internal: a required dependency of a component, named by its type.
public final class DependencyKeys {

    public static Class<?> required(Class<?> type) {
        return type;
    }
}
