/*
 * Deprecated abstract class whose only member is an empty deprecated callback interface.
 */
package app.core;

@Deprecated
public abstract class DeprecatedHolder {
    @Deprecated
    public interface DeprecatedCallback {
    }
}
