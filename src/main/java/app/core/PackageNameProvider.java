/*
 * Returns the package name of the provider's Context. checkNotNull rejects a null name, and the
 * cast fails if the provider is not a context source.
 */
package app.core;

public final class PackageNameProvider implements ClientListener {
    public final DependencyProvider source;

    public PackageNameProvider(DependencyProvider dependencyProvider) {
        this.source = dependencyProvider;
    }

    @Override
    public final String get() {
        String packageName = ((ContextSource) this.source).getContext().getPackageName();
        Preconditions2.checkNotNull(packageName);
        return packageName;
    }
}
