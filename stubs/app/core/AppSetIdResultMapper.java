// Stand-in for a Mobile Ads SDK internal: turns the result of a cached app set ID task into the
// signal that adds the ID to ad requests.
package app.core;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdResultMapper implements Function<AppSetIdInfo, PvidBundleAppender> {
    public static final AppSetIdResultMapper INSTANCE = new AppSetIdResultMapper();

    @Override
    public PvidBundleAppender apply(AppSetIdInfo info) {
        return AppSetIdInfoMapper.INSTANCE.apply(info);
    }
}
