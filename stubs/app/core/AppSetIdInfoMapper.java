// Stand-in for a Mobile Ads SDK internal: turns an app set ID into the signal that adds it (and
// its scope) to ad requests.
package app.core;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdInfoMapper implements Function<AppSetIdInfo, PvidBundleAppender> {
    public static final AppSetIdInfoMapper INSTANCE = new AppSetIdInfoMapper();

    @Override
    public PvidBundleAppender apply(AppSetIdInfo info) {
        return info == null ? new PvidBundleAppender(null, -1) : new PvidBundleAppender(info.getId(), info.getScope());
    }
}
