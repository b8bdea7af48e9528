/*
 * Deprecated marker interface that adds no members to LegacyCallbackBase.
 */
package app.core;

@Deprecated
public interface LegacyAdCallback extends LegacyCallbackBase {
}
