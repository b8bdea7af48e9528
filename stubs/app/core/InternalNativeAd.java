// Stand-in for a Mobile Ads SDK internal: the internal native ad a view is bound to. No ad is ever
// loaded, so it records and reports nothing.
package app.core;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class InternalNativeAd {
    public final AdEvents adEvents = new AdEvents();
    public final VideoState videoState = new VideoState();
    public final InfoProvider infoProvider = new InfoProvider();
    public NativeAdEventListener currentView;
    public Executor executor = Runnable::run;
    public VideoResponse videoResponse;

    public boolean recordImpression(Bundle bundle) {
        return false;
    }

    public void performClick(Bundle bundle) {
    }

    public void reportTouchEvent(Bundle bundle) {
    }

    public void destroy() {
    }

    /** The ad's event state: accounts, registrations and the data callback it was given. */
    public static final class AdEvents {
        public void handleAccount(AccountRequest request) {
        }

        public void handleRegister(RegisterRequest request) {
        }

        public void setDataCallback(DataCallback callback) {
        }

        public boolean isClickGestureEnabled() {
            return false;
        }

        public void onPaused() {
        }

        public void reset() {
        }
    }

    /** The ad's video state: the progress request its controller was given. */
    public static final class VideoState {
        public final AtomicReference controller = new AtomicReference();
    }

    /** Provides the ad's information; there is none. */
    public static final class InfoProvider {
        public AdInfoHolder getInfo() {
            return null;
        }
    }
}
