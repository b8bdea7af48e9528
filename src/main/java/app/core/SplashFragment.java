/*
 * Runs a splash screen that waits for an ad system to become ready, may show one ad chosen by
 * weighted random pick (native, app-open or interstitial), then hands off to the next activity.
 * onCreate queues two timers on SplashHandler: a readiness poll that sets viewModel.hasError, and
 * an overall timeout. The hasError observer registered in onViewCreated then starts ad loading
 * plus a second pair of poll and deadline messages. tryLoadAd, the handler and screenReceiver
 * share the state field and the handler's queue, whose pending messages decide whether the screen
 * may still leave. proceedToNextScreen clears every pending message and routes by launchMode.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.adext.ads.NSAdChoicesView;
import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSAppOpenAd;
import com.android.adext.ads.NSInterstitialAd;
import com.android.adext.ads.NSMediaView;
import com.android.adext.ads.NSNativeAdView;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.MainActivity;
import com.ns.dd.app.NewInstalledAppAnalyzeActivity;
import com.ns.dd.app.billing.SubsActivity;
import com.ns.dd.view.SplashSkipCircleProgressBar;
import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SplashFragment extends Fragment {
    public static final String TAG = SplashFragment.class.getSimpleName();

    /**
     * Delay in ms, default 5000, before MSG_CHECK_TIMEOUT makes the final ad attempt once loading
     * has started.
     */
    public static final LongPreference fallbackTimeoutConfig = new LongPreference(
            StringCipher.decode(new byte[]{}, new byte[]{}),
            5000L);

    public SplashSkipCircleProgressBar progressBar;
    public FrameLayout adContainer;

    public SettingsViewModel viewModel;

    /**
     * Overall limit in ms, default 10000, for the ad system to become ready; used as the
     * MSG_AD_ERROR_TIMEOUT delay in onCreate.
     */
    public static final LongPreference adTimeoutConfig = new LongPreference(
            StringCipher.decode(new byte[]{}, new byte[]{}),
            10000L);

    /**
     * Created in onCreate; every timer here is a message on this handler, and screenReceiver reads
     * pending messages as flags.
     */
    public SplashHandler handler;
    public boolean resumed;

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it reachable, and
     * drops any message once the fragment is gone or has no context.
     */
    public static class SplashHandler extends Handler {
        private static final int MSG_SHOW_SPLASH = 1;
        private static final int MSG_ANIMATE_PROGRESS = 2;
        private static final int MSG_LOAD_BACKUP_AD = 3;
        private static final int MSG_CHECK_TIMEOUT = 4;
        // Never handled; only keeps a pending message in the queue
        private static final int MSG_KEEP_WAITING = 11;

        private static final int MSG_AD_ERROR_TIMEOUT = 13;
        private static final int MSG_PRECHECK_OUTDATED = 12;
        public final WeakReference<SplashFragment> fragmentRef;

        public SplashHandler(SplashFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getContext() == null) {
                return;
            }
            switch (msg.what) {
                // Leaves only when the app config has showSplash set; otherwise the message is
                // dropped and the screen stays.
                case MSG_SHOW_SPLASH:
                    if (DeviceDashApp.config.showSplash) {
                        fragment.proceedToNextScreen();
                    }
                    break;
                // Fires when the progress ring finishes; the skip button removes this message
                // before calling showFallbackView itself.
                case MSG_ANIMATE_PROGRESS: {
                    if (!fragment.resumed)
                        showFallbackView(fragment);
                }
                break;
                case MSG_CHECK_TIMEOUT: {
                    // ad loading timed out, make a last attempt to show it
                    removeMessages(MSG_LOAD_BACKUP_AD);
                    // tryLoadAd returns 1 when an ad was shown, 0 when not ready yet and -1 when
                    // no ad is available; at the deadline both 0 and -1 end the wait.
                    final int result = tryLoadAd(fragment);
                    if (result <= 0) {
                        fragment.state = State.DONE;
                        sendEmptyMessage(MSG_SHOW_SPLASH);
                        StringCipher.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
                case MSG_LOAD_BACKUP_AD: {
                    // Polled every 500 ms: a 0 result is retried only while MSG_CHECK_TIMEOUT is
                    // still pending, so polling stops with the deadline; a result of 1 needs
                    // nothing here because tryLoadAd already removed both messages.
                    final int result = tryLoadAd(fragment);

                    if (result == 0) {
                        // Reschedule the message
                        if (hasMessages(MSG_CHECK_TIMEOUT)) {
                            sendEmptyMessageDelayed(MSG_LOAD_BACKUP_AD, 500);
                        }
                        StringCipher.decode(new byte[]{}, new byte[]{});
                    } else if (result == -1) {
                        removeMessages(MSG_LOAD_BACKUP_AD);
                        fragment.state = State.DONE;
                        sendEmptyMessage(MSG_SHOW_SPLASH);
                        StringCipher.decode(new byte[]{}, new byte[]{});
                    }
                }
                break;
                // Readiness did not arrive within adTimeoutConfig, so the screen leaves without
                // loading any ad.
                case MSG_AD_ERROR_TIMEOUT: {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    // remove watching for outdated preconditions, if any
                    removeMessages(MSG_PRECHECK_OUTDATED);
                    fragment.state = State.DONE;
                    sendEmptyMessage(MSG_SHOW_SPLASH);
                }
                break;
                // First runs 1000 ms after onCreate and then every 500 ms; setting hasError true
                // hands control to the observer registered in onViewCreated.
                case MSG_PRECHECK_OUTDATED: {
                    if (PerformanceBootstrap.isEnabled()) {
                        // initialization is done: cancel the timeout and start loading ads
                        removeMessages(MSG_AD_ERROR_TIMEOUT);
                        fragment.viewModel.hasError.setValue(true);
                    } else {
                        sendEmptyMessageDelayed(MSG_PRECHECK_OUTDATED, 500L);
                    }
                }
                break;
            }
        }
    }

    /**
     * Holds a State constant: NONE until an ad flow starts, LOADING while polling, SUCCESS once
     * tryLoadAd shows an ad, SKIPPED after the fallback view, DONE after a timeout.
     */
    public int state = State.NONE;

    /**
     * Set at the end of onCreate, at least 1000 ms before the hasError observer can first read it.
     */
    public boolean adWaterfallEnabled = false;
    /**
     * Decides in onCreate whether ads run this launch through shouldShow; tryLoadAd calls
     * recordAttempt each time it shows an ad.
     */
    public final RateLimiter adLoadTimeout = new RateLimiter(
            StringCipher.decode(new byte[]{}, new byte[]{}),
            30000L,
            10L,
            3L);

    /**
     * Replaced by the weighted pick in the hasError observer; selects which ad class tryLoadAd
     * builds.
     */
    public AdFormat adType = AdFormat.NATIVE;

    /**
     * Holds a FlowMode value read from the launching intent in onCreate; stays 0 (NORMAL) when the
     * intent is null.
     */
    public int launchMode;

    /**
     * Leaves on the broadcast only when no ad has been shown and no message is pending that could
     * still show one or time out. Otherwise it queues MSG_KEEP_WAITING delayed by 3650 days
     * (315,360,000,000 ms), which proceedToNextScreen or onDestroy later clears with all other
     * messages.
     */
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!handler.hasMessages(SplashHandler.MSG_SHOW_SPLASH)
                    && state != State.SUCCESS
                    && !handler.hasMessages(SplashHandler.MSG_CHECK_TIMEOUT)
                    && !handler.hasMessages(SplashHandler.MSG_AD_ERROR_TIMEOUT)) {
                proceedToNextScreen();
            } else {
                handler.sendEmptyMessageDelayed(SplashHandler.MSG_KEEP_WAITING, TimeUnit.DAYS.toMillis(10 * 365));
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.eg, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsHelper.applyWindowInsets(view);

        // The ring runs anticlockwise from a start angle of -90 on a transparent track; its
        // animation is started by startProgressAnimation.
        progressBar = view.findViewById(R.id.bs);
        progressBar.setCircleProgressColor(getResources().getColor(R.color.ac));
        progressBar.setCircleProgressBgColor(getResources().getColor(android.R.color.transparent));
        progressBar.setClockwise(false);
        progressBar.setStartAngle(-90);

        adContainer = view.findViewById(R.id.bi);

        View skipView = view.findViewById(R.id.bh);
        // Removing the pending MSG_ANIMATE_PROGRESS first stops the fallback from being run a
        // second time when the ring finishes.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove progress animation
                handler.removeMessages(SplashHandler.MSG_ANIMATE_PROGRESS);
                showFallbackView(SplashFragment.this);
            }
        });
        skipView.setVisibility(View.VISIBLE);

        // Triggered when MSG_PRECHECK_OUTDATED sets hasError true; a false value does nothing.
        this.viewModel.hasError.observe(getViewLifecycleOwner(), new Callback5<Boolean>() {
            @Override
            public void accept(Boolean hasError) {
                if (hasError) {
                    // Ads load only with non-default prefs and adWaterfallEnabled; otherwise the
                    // screen leaves at once through MSG_SHOW_SPLASH.
                    boolean beginPrecheck = !PrefsHelper.isDefault() && adWaterfallEnabled;
                    if (beginPrecheck) {
                        String ads = new StoredStringValue(
                                StringCipher.decode(new byte[]{}, new byte[]{}),
                                StringCipher.decode(new byte[]{}, new byte[]{})).getValue();
                        // The stored value is a list of integer weights; Integer.parseInt throws
                        // NumberFormatException on any entry that is not a number after trimming.
                        String[] adIds = ads.split(StringCipher.decode(new byte[]{}, new byte[]{}));
                        int[] weights = new int[adIds.length];
                        int totalWeight = 0;

                        for (int i = 0; i < adIds.length; i++) {
                            weights[i] = Integer.parseInt(adIds[i].trim());
                            totalWeight += weights[i];
                        }

                        // Generate a random number from 0 to totalWeight
                        int randomIndex = (int) (Math.random() * totalWeight);

                        // Stays at the array length when no weight is hit
                        int selectedIndex = adIds.length;
                        int cumulativeWeight = 0;
                        // Picks the first index whose running total exceeds randomIndex, so each
                        // index wins with probability weight/total; e.g. weights 5, 3, 2 and
                        // randomIndex 7 give running totals 5 then 8, selecting index 1. With a
                        // total of 0, randomIndex is 0, no total exceeds it, and the array length
                        // is kept.
                        for (int i = 0; i < weights.length; i++) {
                            cumulativeWeight += weights[i];
                            if (randomIndex < cumulativeWeight) {
                                selectedIndex = i;
                                break;
                            }
                        }

                        // Index 1 means app-open and 2 interstitial; 0 and any index above 2 mean
                        // native.
                        switch (selectedIndex) {
                            case 1:
                                adType = AdFormat.APP_OPEN;
                                break;
                            case 2:
                                adType = AdFormat.INTERSTITIAL;
                                break;
                            default:
                                adType = AdFormat.NATIVE;
                                break;
                        }

                        // Starts loading for the chosen format; tryLoadAd later builds the
                        // matching class and checks isLoaded.
                        if (adType == AdFormat.NATIVE) {
                            DeviceInfoUtils.runInFragmentScope(SplashFragment.this, StringCipher.decode(new byte[]{}, new byte[]{}));
                        } else if (adType == AdFormat.APP_OPEN) {
                            String adUnitId = StringCipher.decode(new byte[]{}, new byte[]{});
                            DeviceInfoUtils.launch(LifecycleScopes.get(SplashFragment.this), null, null,
                                    new AppOpenScopeCoroutine(SplashFragment.this, adUnitId, null), 3, null);
                        } else {
                            DeviceInfoUtils.runInFragmentScopeAsync(SplashFragment.this, StringCipher.decode(new byte[]{}, new byte[]{}));
                        }

                        DeviceInfoUtils.runInFragmentScope(SplashFragment.this, StringCipher.decode(new byte[]{}, new byte[]{}));

                        // A non-NONE state makes onResume re-send MSG_SHOW_SPLASH and
                        // launchActivity add its extra flag. The 500 ms poll and the
                        // fallbackTimeoutConfig deadline run side by side; a shown ad cancels
                        // both.
                        state = State.LOADING;
                        handler.sendEmptyMessageDelayed(SplashHandler.MSG_LOAD_BACKUP_AD, 500L);
                        handler.sendEmptyMessageDelayed(SplashHandler.MSG_CHECK_TIMEOUT, fallbackTimeoutConfig.getValue());
                    }

                    if (!beginPrecheck) {
                        handler.sendEmptyMessage(SplashHandler.MSG_SHOW_SPLASH);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelFactory2(requireActivity()).get(SettingsViewModel.class);

        handler = new SplashHandler(this);
        SharedPreferences prefs = PrefsHelper.prefs;

        // The default mode is SUBSCRIPTION_OFFER when the launch counter equals a stored value
        // (default 2) with non-default prefs, or when SubsActivity.shouldShowOffer is true; &&
        // binds before ||, so the offer check alone suffices. An intent extra overrides this
        // default.
        Intent extras = requireActivity().getIntent();
        if (extras != null) {
            long secondTimeLaunch = new LongPreference(
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    2L).getValue();
            int lastFlowMode = DeviceIdentityStore.getCounter() == secondTimeLaunch
                    && !PrefsHelper.isDefault()
                    || SubsActivity.shouldShowOffer() ? FlowMode.SUBSCRIPTION_OFFER : FlowMode.NORMAL;
            launchMode = extras.getIntExtra(StringCipher.decode(new byte[]{}, new byte[]{}), lastFlowMode);
        }

        Locale locale = Locale.getDefault();
        // Writes a preference once, only when it is absent and the default locale matches a fixed
        // language and country.
        if (!prefs.contains(StringCipher.decode(new byte[]{}, new byte[]{}))
                && locale.getLanguage().equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                && locale.getCountry().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            editor.apply();
        }

        // Registered here and unregistered in onDestroy, so these two calls must stay paired in
        // these callbacks.
        requireContext().registerReceiver(screenReceiver, new IntentFilter(StringCipher.decode(new byte[]{}, new byte[]{})));
        // Two timers race: MSG_PRECHECK_OUTDATED cancels MSG_AD_ERROR_TIMEOUT once the system is
        // ready; if readiness takes longer than adTimeoutConfig (default 10000 ms), the timeout
        // cancels the poll and leaves instead.
        handler.sendEmptyMessageDelayed(SplashHandler.MSG_AD_ERROR_TIMEOUT, adTimeoutConfig.getValue());
        handler.sendEmptyMessageDelayed(SplashHandler.MSG_PRECHECK_OUTDATED, 1000L);

        adWaterfallEnabled = !PrefsHelper.isDefault() && adLoadTimeout.shouldShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        requireContext().unregisterReceiver(screenReceiver);
        // Drops every pending timer so no message reaches the fragment after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Int constants for the state field; NONE (0) is its starting value.
     */
    private static class State {
        private static final int LOADING = -1;
        private static final int NONE = 0;
        private static final int SUCCESS = 1;
        private static final int SKIPPED = 2;
        private static final int DONE = 3;
    }

    /**
     * Values of launchMode as read from the intent; 1 and 7 to 20 have no constant and reach the
     * default branch of proceedToNextScreen.
     */
    private static class FlowMode {
        private static final int NORMAL = 0;
        private static final int ACTIVITY_SCREEN = 2;
        private static final int APP_USAGE_SCREEN = 3;
        private static final int BATTERY_INFO_SCREEN = 4;
        private static final int STORAGE_SCREEN = 5;
        private static final int AD_SCREEN = 6;
        private static final int SUBSCRIPTION_OFFER = 21;
        private static final int ANALYZE_APP = 22;
    }

    /**
     * Inflated with adContainer only for layout parameters and not attached; populateAdView hands
     * it to the renderer.
     */
    public final NSNativeAdView inflateNativeAdView() {
        return (NSNativeAdView) getLayoutInflater().inflate(R.layout.ed, adContainer, false);
    }

    /**
     * Builds the ad object for adType and shows it when loaded. Returns 0 when prefs are default,
     * the system is not ready, or the ad is not loaded but still available; -1 when it is neither
     * loaded nor available; 1 after showing it.
     */
    public static int tryLoadAd(SplashFragment fragment) {
        if (PrefsHelper.isDefault() || !PerformanceBootstrap.isEnabled()) {
            return 0;
        }

        Ad2 ad;

        if (fragment.adType == AdFormat.NATIVE) {
            ad = new NSAdLoader(fragment.requireContext(),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
        } else if (fragment.adType == AdFormat.APP_OPEN) {
            ad = new NSAppOpenAd(fragment.requireContext(),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            ad = new NSInterstitialAd(fragment.requireContext(),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        if (!ad.isLoaded()) {
            return ad.isAdAvailable() ? 0 : -1;
        }

        // Removes both the poll and the deadline before showing, so neither can make another
        // attempt or send MSG_SHOW_SPLASH while the ad is up.
        fragment.handler.removeMessages(SplashHandler.MSG_LOAD_BACKUP_AD);
        fragment.handler.removeMessages(SplashHandler.MSG_CHECK_TIMEOUT);
        fragment.adLoadTimeout.recordAttempt();

        if (fragment.adType == AdFormat.NATIVE) {
            NSAdLoader adLoader = ((NSAdLoader) ad);
            adLoader.setAdListener(new ESSAdLoaderCallBack2(fragment));
            // Native ads render inside this fragment: the container is hidden and emptied here,
            // and the pre-draw listener receives the ad from getOrLoadAd.
            fragment.requireView().setVisibility(View.VISIBLE);
            fragment.adContainer.setVisibility(View.GONE);
            fragment.adContainer.removeAllViews();
            NativeAdRenderer bannerNativeAd = adLoader.getOrLoadAd();
            ViewTreeObserver.OnPreDrawListener layoutListener = new PreDrawDismissListener(fragment, bannerNativeAd);
            fragment.requireView().getViewTreeObserver().addOnPreDrawListener(layoutListener);
        } else if (fragment.adType == AdFormat.APP_OPEN) {
            NSAppOpenAd appOpenAd = ((NSAppOpenAd) ad);
            DelayedMessageTask currentFragmentListener = new DelayedMessageTask(fragment);
            appOpenAd.setAdListener(currentFragmentListener);
            appOpenAd.show(fragment.requireActivity());
        } else {
            NSInterstitialAd interstitialAd = ((NSInterstitialAd) ad);
            interstitialAd.setAdListener(new ESSInterstitialAdEventHandlerCallback(fragment));
            interstitialAd.show(fragment.requireActivity());
        }

        // SUCCESS stops screenReceiver from leaving while the ad is shown.
        fragment.state = State.SUCCESS;

        return 1;
    }

    /**
     * Called from the handler, screenReceiver and showFallbackView; clearing all pending messages
     * first ensures no timer fires after the hand-off.
     */
    public void proceedToNextScreen() {
        boolean showAfterAdFlag = Flags2.enabled;

        viewModel.isLoading.setValue(false);
        handler.removeCallbacksAndMessages(null);
        progressBar.clearAnimation();

        // Modes 2 to 6 open MainActivity with a screen class name; 21 and 22 start MainActivity
        // with a target activity above it; NORMAL and unknown modes open MainActivity alone.
        switch (launchMode) {
            case FlowMode.ACTIVITY_SCREEN: {
                launchActivity(EntryListFragment.class);
            }
            break;
            case FlowMode.APP_USAGE_SCREEN: {
                launchActivity(AppListFragment.class);
            }
            break;

            case FlowMode.BATTERY_INFO_SCREEN: {
                launchActivity(BatteryInfoFragment.class);
            }
            break;

            case FlowMode.STORAGE_SCREEN: {
                launchActivity(StorageScreen.class);
            }
            break;

            case FlowMode.AD_SCREEN: {
                launchActivity(AdFragment2.class);
            }
            break;

            case FlowMode.SUBSCRIPTION_OFFER: {
                Intent intent = new Intent(requireContext(), SubsActivity.class);
                Intent mainIntent = new Intent(requireContext(), MainActivity.class);
                mainIntent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);

                // Both intents start as one stack with SubsActivity on top, so leaving it returns
                // to MainActivity; the splash activity then finishes.
                requireActivity().startActivities(new Intent[]{mainIntent, intent});
                requireActivity().finish();
            }
            break;

            case FlowMode.ANALYZE_APP: {
                // The package name is copied from the launching intent and may be null when that
                // extra is absent.
                String packageName = requireActivity().getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(requireContext(), NewInstalledAppAnalyzeActivity.class)
                        .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), packageName);
                Intent mainIntent = new Intent(requireContext(), MainActivity.class);
                mainIntent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);

                requireActivity().startActivities(new Intent[]{mainIntent, intent});
                requireActivity().finish();
            }
            break;

            default: {
                launchActivity(null);
            }
        }
    }

    /**
     * Duration comes from a preference, default 4000 ms; MSG_ANIMATE_PROGRESS is queued for the
     * same duration so the fallback runs as the ring completes. A value of 0 skips both the
     * animation and the message.
     */
    public static void startProgressAnimation(SplashFragment fragment) {
        final long splashDurationMs = new LongPreference(
                StringCipher.decode(new byte[]{}, new byte[]{}), 4000L).getValue();

        if (splashDurationMs != 0) {
            fragment.handler.sendEmptyMessageDelayed(SplashHandler.MSG_ANIMATE_PROGRESS, splashDurationMs);
            fragment.progressBar.setAnimationDuration(splashDurationMs);
            fragment.progressBar.setProgressAnim(100);
            fragment.progressBar.startAnimation(fragment.progressBar.progressAnimation);
        }
    }

    /**
     * Inflates and binds the native ad layout, adds the rendered ad to the container and reveals
     * it through a 1000 ms fade plus slide; AdRevealListener is attached to receive the
     * transition's events.
     */
    public static void populateAdView(SplashFragment fragment, NativeAdRenderer nativeAdRenderer) {
        TransitionGroup transitions = new TransitionGroup();

        FadeEffect fade = new FadeEffect();
        transitions.addTransition(fade);

        transitions.addTransition(new SlideEffect(1));

        NSNativeAdView nativeAdView = fragment.inflateNativeAdView();

        FrameLayout nativeAdContainer = fragment.adContainer;

        nativeAdView.setMediaView((NSMediaView) nativeAdView.findViewById(R.id.bn));
        nativeAdView.setHeadLineView((TextView) nativeAdView.findViewById(R.id.bm));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setBodyView((TextView) nativeAdView.findViewById(R.id.bd));
        nativeAdView.setAdChoiceView((NSAdChoicesView) nativeAdView.findViewById(R.id.ty));
        nativeAdView.setCallToActionView((TextView) nativeAdView.findViewById(R.id.be));
        nativeAdView.setStoreView((TextView) nativeAdView.findViewById(R.id.bt));
        nativeAdView.setSponsorView((TextView) nativeAdView.findViewById(R.id.ad_sponsor_label));
        nativeAdView.setAdvertiserView((TextView) nativeAdView.findViewById(R.id.ba));

        nativeAdContainer.addView(nativeAdRenderer.createNativeAdView(nativeAdView));

        fragment.adContainer.setTransitionGroup(true);
        transitions.setDuration(1000);
        transitions.addTargetView(fragment.adContainer);
        transitions.withListener(new AdRevealListener(fragment));

        TransitionRunner.beginDelayedTransition((ViewGroup) fragment.requireView(), transitions);

        nativeAdContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the splash. A non-empty hint
     * from the launching intent is forwarded; otherwise a flag is added unless the launching
     * intent already carries its own flag. A non-NONE state adds a further flag, and a non-null
     * class adds its name.
     */
    public final void launchActivity(@Nullable Class<? extends AbstractNamedBase> execOnResume) {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        boolean silence = requireActivity().getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        boolean showAfterAdFlag = Flags2.enabled;

        String hint = requireActivity().getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(hint)) {
            intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), hint);
        } else {
            if (!requireActivity().getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
                intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
            }
        }

        if (state != State.NONE) {
            intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        }

        if (execOnResume != null) {
            intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), execOnResume.getName());
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends MSG_SHOW_SPLASH on resume only once an ad flow has started and resumed is set.
        if (state != State.NONE) {
            if (this.resumed) {
                handler.sendEmptyMessage(SplashHandler.MSG_SHOW_SPLASH);
            }
        }
    }

    /**
     * With showSplash set this leaves at once; otherwise it hides the ad container and every child
     * of the controls group, shows three other views and marks the state SKIPPED.
     */
    public static void showFallbackView(SplashFragment fragment) {
        if (DeviceDashApp.config.showSplash) {
            fragment.proceedToNextScreen();
        } else {
            Context context = fragment.requireContext();
            TransitionSpec transition = new TransitionLoader(context).inflate(R.transition.c);
            TransitionRunner.beginDelayedTransition((ViewGroup) fragment.requireView(), transition);
            fragment.requireView().findViewById(R.id.bi).setVisibility(View.GONE);
            ViewGroup controls = fragment.requireView().findViewById(R.id.bc);
            for (int i = 0; i < controls.getChildCount(); i++) {
                controls.getChildAt(i).setVisibility(View.GONE);
            }
            fragment.requireView().findViewById(R.id.a5b).setVisibility(View.VISIBLE);
            fragment.requireView().findViewById(R.id.pg).setVisibility(View.VISIBLE);
            fragment.requireView().findViewById(R.id.a5v).setVisibility(View.VISIBLE);
            fragment.state = State.SKIPPED;
        }
    }
}
