package app.core;

import android.content.Context;

// Stand-in for the Mobile Ads SDK's native ad loader: every load answers "no fill" (code 3) to the ad listener.
public final class AdLoadClient extends AdLoader {
    public final Context context;
    public final Service service;
    public final RequestConverter requestConverter = new RequestConverter();

    public AdLoadClient(Context context, BaseAdListener listener) {
        this.context = context;
        this.service = new Service(listener);
    }

    public static final class RequestConverter {
        public AdRequestInfo convert(Context context, AdRequestInfo requestInfo) {
            return requestInfo;
        }
    }

    public static final class Service {
        public final BaseAdListener listener;

        public Service(BaseAdListener listener) {
            this.listener = listener;
        }

        public void loadAd(AdRequestInfo requestInfo) throws android.os.RemoteException {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdError2(3, "No fill.", "com.google.android.gms.ads"));
            }
        }
    }

    public static final class Builder {
        public final Context context;
        public BaseAdListener adListener;

        /**
         * The ad unit id is dropped in this stub, unlike the SDK's AdLoader.Builder, which keeps
         * it for the ad request.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        /**
         * The native ad listener and the options are both ignored here, so no native ad callback
         * is ever made, unlike in the SDK's builder.
         */
        public Builder setNativeAdListener(AdSignals.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder setAdListener(BaseAdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder setNativeOptions(NativeAdSettings options) {
            return this;
        }

        public AdLoadClient build() {
            return new AdLoadClient(context, adListener);
        }
    }
}
