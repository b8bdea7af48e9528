/*
 * When the result arrives, treats it as a file path and runs a CacheCleanupTask for it against the
 * fragment's renderer file cache; failures are ignored.
 */
package app.core;

/**
 * Starts a cleanup task for a string result.
 */
public final class ShareHandler implements ResultListener2 {

    public final AdAsset fragment;

    public ShareHandler(AdAsset fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        final String path = (String) result;
        new CacheCleanupTask(fragment.getContext(), fragment.getRenderer().fileCache, path).execute();
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
