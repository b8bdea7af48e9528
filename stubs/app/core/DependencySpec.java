package app.core;

// Stand-in for a Firebase components internal: one dependency of a component (its target type and whether it is
// optional (0), required (1) or a set (2)).
public final class DependencySpec {
    public final Class<?> target;
    public final int kind;
    public final int injection;

    public DependencySpec(Class<?> target, int kind, int injection) {
        this.target = target;
        this.kind = kind;
        this.injection = injection;
    }

    public boolean isSet() {
        return kind == 2;
    }
}
