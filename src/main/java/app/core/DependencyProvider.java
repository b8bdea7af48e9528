package app.core;

/** Provides one dependency of the ad components (see InstanceProvider). */
public interface DependencyProvider extends InstanceProvider {
}
