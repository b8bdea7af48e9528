// Stand-in for the Mobile Ads SDK's callback interface that the deprecated LegacyAdCallback extends
// under a new name (not the AdCallback class of the load callbacks). Nothing implements or calls it,
// so no members are known.
package app.core;

public interface LegacyCallbackBase {
}
