package app.core;

/**
 * Stand-in for a Firebase component declaration: the type it provides, its lifetime,
 * dependencies and factory. Nothing here builds a Firebase container.
 */
public final class ServiceBuilder<T> {
    public final Class<T> type;
    public final int lifetime;
    public final Factory<T> factory;

    public ServiceBuilder(Class<T> type, int lifetime, Factory<T> factory) {
        this.type = type;
        this.lifetime = lifetime;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public interface Factory<T> {
        T create(CoreApp.Components container);
    }

    /** Reads a library version from the given object. */
    public interface VersionExtractor<T> {
        String create(T source);
    }

    public static final class Builder<T> {
        public final Class<T> type;
        public final java.util.ArrayList<Object> dependencies = new java.util.ArrayList<>();
        public int lifetime;
        public Factory<T> factory;

        public Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> collectDependency(Object dependency) {
            this.dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(Factory<T> factory) {
            this.factory = factory;
            return this;
        }

        /**
         * Collected dependencies are dropped and a null factory passes, unlike Firebase's
         * Component, which keeps its dependencies and refuses to build without a factory.
         */
        public ServiceBuilder<T> build() {
            return new ServiceBuilder<>(this.type, this.lifetime, this.factory);
        }
    }
}
