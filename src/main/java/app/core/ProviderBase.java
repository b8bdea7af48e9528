package app.core;

/** A container of declarations, such as a class or a package. */
public interface ProviderBase {
}
