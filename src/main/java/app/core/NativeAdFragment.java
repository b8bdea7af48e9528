/*
 * Shows a native ad from NSAdLoader inside a fragment, falling back to a given layout when no ad
 * is ready. The loader's callbacks post message 0 or 1 to a main-looper Handler, which calls
 * populateAd to build and insert the ad view, or hideAd to empty and hide the fragment and its
 * parent. onViewCreated shows an already loaded ad or the fallback layout. onResume starts a new
 * load when no ad has been shown or the last one is older than the refresh interval. nativeAd and
 * lastShownTime are the state these paths share.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSNativeAdView;
import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class NativeAdFragment extends Fragment {

    public NSAdLoader adLoader;

    /**
     * Zero means this instance has not shown an ad yet; onResume treats that as due for a reload.
     */
    public long lastShownTime = 0;
    public NativeAdRenderer nativeAd;

    public String placementId;

    /**
     * Layout inflated in place of an ad; read from the arguments in onCreate, defaulting to
     * FALLBACK_LAYOUT_RES_ID.
     */
    public int fallbackLayoutId;

    /**
     * Holds the fragment only weakly, so a queued message does not keep a discarded fragment
     * alive; messages that arrive after it is collected are dropped, and any what other than 0 or
     * 1 is ignored.
     */
    public static class WeakAdHandler extends Handler {
        public final WeakReference<NativeAdFragment> fragment;

        public WeakAdHandler(NativeAdFragment fragment) {
            super(Looper.getMainLooper());
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeAdFragment nativeAdFragment = fragment.get();
            if (nativeAdFragment == null) return;

            switch (msg.what) {
                case 0:
                    populateAd(nativeAdFragment);
                    break;
                case 1:
                    hideAd(nativeAdFragment);
                    break;
            }
        }
    }        private static final int FALLBACK_LAYOUT_RES_ID = R.layout.e6;
    public final Handler handler = new WeakAdHandler(this);

    /**
     * Uses FALLBACK_LAYOUT_RES_ID as the fallback layout.
     */
    public static NativeAdFragment createInstance(FragmentManager fm, int containerId, String placementId) {
        return findOrAddFragment(fm, containerId, placementId, FALLBACK_LAYOUT_RES_ID);
    }

    /**
     * Returns whatever fragment already sits in the container, without checking its placement, and
     * the cast throws ClassCastException if it is not a NativeAdFragment; otherwise it adds a new
     * one that carries the placement and fallback layout in its arguments.
     */
    public static NativeAdFragment findOrAddFragment(FragmentManager fm, int containerId, String placementId, int fallbackLayoutResId) {
        Fragment existing = fm.findFragmentById(containerId);
        if (existing == null) {
            NativeAdFragment fragment = new NativeAdFragment();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
            args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), fallbackLayoutResId);
            fragment.setArguments(args);

            FragmentTransaction fragmentTransaction = new BackStackTransaction(fm);
            fragmentTransaction.add(containerId, fragment, null);
            fragmentTransaction.commit();

            return fragment;
        }
        return (NativeAdFragment) existing;
    }

    /**
     * Does nothing unless the container holds a NativeAdFragment.
     */
    public static void removeFragment(FragmentManager fm, int containerId) {
        Fragment existing = fm.findFragmentById(containerId);
        if (existing instanceof NativeAdFragment) {
            FragmentTransaction tx = new BackStackTransaction(fm);
            tx.remove(existing);
            tx.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values are read back with the same decode calls used when the arguments were
        // written; a missing placement falls back to an empty string.
        placementId = requireArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        fallbackLayoutId = requireArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), FALLBACK_LAYOUT_RES_ID);

        adLoader = new NSAdLoader(requireContext(), placementId);

        // Load results are not rendered here but are posted as message 0 or 1 to the handler, so
        // rendering happens on the main looper and only while the fragment is still reachable;
        // click, close, shown and impression events are ignored.
        adLoader.setAdListener(new SplashActivityBase() {
            @Override
            public void onAdLoaded() {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onAdFailed(AdError4 adError) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdImpression() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d0, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interval defaults to 30000 ms: with that default, an ad shown 20000 ms ago is kept,
        // while one shown 31000 ms ago triggers a new load.
        LongPreference config = new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), 30000L);

        // The refresh interval is only read once the cheaper checks have passed
        if (nativeAd == null || lastShownTime == 0 || System.currentTimeMillis() - lastShownTime > config.getValue()) {
            // Visibility is restored before the result arrives, because an earlier hideAd may have
            // set both the view and its parent to GONE.
            adLoader.loadAd();

            ViewGroup root = (ViewGroup) requireView();
            root.setVisibility(View.VISIBLE);

            View parent = (View) root.getParent();
            if (parent != null) parent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup root = (ViewGroup) view;
        root.setVisibility(View.VISIBLE);

        // Picks up an ad that loaded before the view existed; if nothing is loaded, nativeAd keeps
        // any ad from an earlier view of this instance and that ad is shown again.
        if (adLoader.isLoaded()) nativeAd = adLoader.getOrLoadAd();

        // Binds the same view IDs to the same roles as populateAd, so a change to the ad template
        // layout must be made in both places.
        if (nativeAd != null) {
            NSNativeAdView adView = inflateAdView(root);
            root.removeAllViews();

            adView.setMediaView(adView.findViewById(R.id.bn));
            adView.setHeadLineView(adView.findViewById(R.id.bm));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setBodyView(adView.findViewById(R.id.bd));
            adView.setAdChoiceView(adView.findViewById(R.id.ty));
            adView.setCallToActionView(adView.findViewById(R.id.be));
            adView.setStoreView(adView.findViewById(R.id.bt));
            adView.setSponsorView(adView.findViewById(R.id.ad_sponsor_label));
            adView.setAdvertiserView(adView.findViewById(R.id.ba));

            View customAdView = nativeAd.createNativeAdView(adView);

            root.addView(customAdView);

            // Stamping the time here keeps onResume from reloading within the interval.
            lastShownTime = System.currentTimeMillis();
        } else {
            // Without an ad, the fallback layout replaces everything the container's own layout
            // held.
            root.removeAllViews();
            View fallbackView = getLayoutInflater().inflate(fallbackLayoutId, root, false);
            root.addView(fallbackView);
        }
    }

    /**
     * Inflates the template without attaching it; callers bind it, pass it to createNativeAdView
     * and add the view that call returns.
     */
    public final NSNativeAdView inflateAdView(ViewGroup container) {
        return (NSNativeAdView) getLayoutInflater().inflate(R.layout.ec, container, false);
    }

    /**
     * Returns early if the view is gone or the loader has nothing loaded, so a late message after
     * the view is destroyed does nothing.
     */
    public static void populateAd(NativeAdFragment fragment) {
        if (fragment.getView() == null) return;
        if (!fragment.adLoader.isLoaded()) return;

        fragment.nativeAd = fragment.adLoader.getOrLoadAd();

        ViewGroup root = (ViewGroup) fragment.requireView();
        NSNativeAdView inflatedAdView = fragment.inflateAdView(root);
        root.removeAllViews();

        inflatedAdView.setMediaView(inflatedAdView.findViewById(R.id.bn));
        inflatedAdView.setHeadLineView(inflatedAdView.findViewById(R.id.bm));
        inflatedAdView.setIconView(inflatedAdView.findViewById(R.id.ad_icon));
        inflatedAdView.setBodyView(inflatedAdView.findViewById(R.id.bd));
        inflatedAdView.setAdChoiceView(inflatedAdView.findViewById(R.id.ty));
        inflatedAdView.setCallToActionView(inflatedAdView.findViewById(R.id.be));
        inflatedAdView.setStoreView(inflatedAdView.findViewById(R.id.bt));
        inflatedAdView.setSponsorView(inflatedAdView.findViewById(R.id.ad_sponsor_label));
        inflatedAdView.setAdvertiserView(inflatedAdView.findViewById(R.id.ba));

        // The view added to the container is the one createNativeAdView returns, not the bound
        // template itself.
        View customAdView = fragment.nativeAd.createNativeAdView(inflatedAdView);

        root.addView(customAdView);

        fragment.lastShownTime = System.currentTimeMillis();

        root.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the fragment view and its parent so that the space collapses; onResume makes them
     * visible again when it next reloads.
     */
    public static void hideAd(NativeAdFragment fragment) {
        if (fragment.getView() == null) return;

        ViewGroup root = (ViewGroup) fragment.requireView();
        root.removeAllViews();
        root.setVisibility(View.GONE);

        View parent = (View) root.getParent();
        if (parent != null) parent.setVisibility(View.GONE);
    }

}
