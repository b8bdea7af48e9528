/*
 * Returns the value resolved from the wrapped session's asset, or null when there is no asset.
 */
package app.core;

public final class ValueProviderImpl implements ClientListener {
    public final AdWrapper omidAdSession;

    public ValueProviderImpl(AdWrapper omidAdSession) {
        this.omidAdSession = omidAdSession;
    }

    @Override
    public final Object get() {
        AdAsset asset = this.omidAdSession.asset;
        if (asset != null) {
            return asset.resolve();
        }
        return null;
    }
}
