/*
 * Shows the result screen after a junk clean: it reads the junk bytes, junk count, two titles and
 * a mode from the fragment arguments, tints the status bar while resumed, and plays a timed
 * sequence once its view exists. onViewCreated starts a JunkAnimatorView, sets fade enter and
 * return transitions, and launches LoadAdCoroutine, which calls runResultSequence. That sequence
 * waits out the enter fade, counts either the junk count up or the junk bytes down, hides those
 * views, plays a Lottie animation, shows an interstitial when ads are enabled and one is loaded,
 * and then calls setupToolbar. runResultSequence keeps its progress in a RunSequenceCoroutine, so
 * each delay can suspend and later resume at the matching label. Pressing back, or tapping the
 * toolbar navigation icon, finishes the host activity.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.adext.ads.NSInterstitialAd;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.view.JunkAnimatorView;

import java.util.LinkedHashMap;
import java.util.Map;
import core.DeviceInfo;

/**
 * The argument getters are inner classes, so each one can call requireArguments on this instance
 * when it is first read.
 */
public final class CleanResultFragment extends Fragment {
    public ViewGroup rootView;
    /**
     * Overwritten in onViewCreated from a stored BooleanOption whose default is true. While it is
     * true and ads are enabled, an extra log line with the title is written.
     */
    public boolean canShowPrompt = true;
    public JunkAnimatorView animatorView;
    /**
     * Holds the window's status bar color captured in onResume, so onPause can put it back. It is
     * 0 until the first resume.
     */
    public int savedStatusBarColor;
    /**
     * Starts disabled and is enabled in onCreate after it is registered. When it runs, back
     * finishes the whole activity instead of popping this fragment.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override public void handleOnBackPressed() {
            requireActivity().finish();
        }
    };
    /**
     * Cleared in onDestroyView, so no entry outlives the view hierarchy it came from.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Each lazy value runs its getter once, on the first getValue, and reuses the result
     * afterwards. The first read needs the arguments to be set, because requireArguments throws
     * otherwise.
     */
    public final LazyValue2 junkBytesArg = DeviceInfoUtils.lazyValue(new JunkBytesArgGetter());
    public final LazyValue2 junkCountArg = DeviceInfoUtils.lazyValue(new JunkCountArgGetter());
    public final LazyValue2 titleArg = DeviceInfoUtils.lazyValue(new TitleArgGetter());
    public final LazyValue2 fallbackTitle = DeviceInfoUtils.lazyValue(new FallbackTitleArgGetter());
    public final LazyValue2 modeArg = DeviceInfoUtils.lazyValue(new ModeArgGetter());

    // Strings are decoded once when the class loads; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Preconditions3.checkNotNull(CleanResultFragment.class.getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unboxes the Long produced by JunkBytesArgGetter. A missing key yields 0.
     */
    public final long getJunkBytes() {
        return ((Number)this.junkBytesArg.getValue()).longValue();
    }

    public final int getJunkCount() {
        return ((Number)this.junkCountArg.getValue()).intValue();
    }

    /**
     * Returns the value of fallbackTitle, not titleArg. titleArg is read only by setupToolbar.
     */
    public final String getTitle() {
        return (String)this.fallbackTitle.getValue();
    }

    /**
     * A non-zero value selects the count-up branch in runResultSequence. Zero, the default when
     * the key is absent, selects the bytes countdown.
     */
    public final int getMode() {
        return ((Number)this.modeArg.getValue()).intValue();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as the lifecycle owner, so the dispatcher ties the
        // callback to the fragment's lifecycle instead of the activity's.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        this.backPressedCallback.enabled = true;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions3.checkParameterIsNotNull(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(com.ns.device.info.dashboard.R.layout.d2, container, false);
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override public void onPause() {
        super.onPause();
        // Restores the color saved by onResume. The fragment lifecycle always runs onResume before
        // onPause, so the saved value is set.
        requireActivity().getWindow().setStatusBarColor(this.savedStatusBarColor);
    }

    @Override public void onResume() {
        super.onResume();
        // Saved before it is overwritten, so onPause restores the host's color rather than this
        // screen's color.
        this.savedStatusBarColor = requireActivity().getWindow().getStatusBarColor();
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(com.ns.device.info.dashboard.R.color.rs));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions3.checkParameterIsNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // The preference is read every time the view is created. With no stored value it yields
        // true.
        BooleanOption canShowPromptPref = new BooleanOption(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.canShowPrompt = canShowPromptPref.getValue();
        // Both log calls are skipped when DeviceDashApp.adsDisabled is set.
        if (!DeviceDashApp.adsDisabled) {
            if (this.canShowPrompt) {
                DeviceInfoUtils.logWithExtras(this, getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String title = getTitle();
            Preconditions3.checkNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DeviceInfoUtils.logWithEx(this, title);
        }
        // The view found under this id must be a JunkAnimatorView, or the cast throws. Mode 1 is
        // set before the first startAnimation, and runResultSequence starts the animation again
        // after the enter fade.
        View junkAnimatorView0 = view.findViewById(com.ns.device.info.dashboard.R.id.pn);
        Preconditions3.checkNotNull(junkAnimatorView0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        JunkAnimatorView junkAnimatorView = (JunkAnimatorView) junkAnimatorView0;
        this.animatorView = junkAnimatorView;
        junkAnimatorView.mode = 1;
        JunkAnimatorView junkAnimatorView2 = this.animatorView;
        junkAnimatorView2.startAnimation();
        View viewById = view.findViewById(com.ns.device.info.dashboard.R.id.sc);
        Preconditions3.checkNotNull(viewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Kept in rootView because runResultSequence and setupToolbar look up all their views
        // under it. It must therefore be set before the coroutine below is launched.
        this.rootView = (ViewGroup)viewById;
        new FrameLayout(requireContext()).setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The enter and return fades share one duration resource and target only the view with
        // this id. runResultSequence reads the enter fade's duration back, so it waits until the
        // fade has played.
        FadeEffect fade0 = new FadeEffect();
        fade0.duration = getResources().getInteger(com.ns.device.info.dashboard.R.integer.av);
        fade0.addTargetId(com.ns.device.info.dashboard.R.id.sc);
        setEnterTransition(fade0);
        FadeEffect fade1 = new FadeEffect();
        fade1.duration = getResources().getInteger(com.ns.device.info.dashboard.R.integer.av);
        fade1.addTargetId(com.ns.device.info.dashboard.R.id.sc);
        setReturnTransition(fade1);
        // Launches LoadAdCoroutine in the scope obtained for this fragment. Its only work is to
        // run runResultSequence once.
        CoroutineScope scope = LifecycleScopes.lifecycleScopeOf(this);
        LoadAdCoroutine loadAdCoroutine = new LoadAdCoroutine(null);
        DeviceInfoUtils.launch(scope, null, null, loadAdCoroutine, 3, null);
    }

    // Suspending result sequence: count animation, Lottie animation, optional interstitial, then the toolbar.
    public static final Object runResultSequence(CleanResultFragment fragment, Continuation2<? super Unit> $completion) {
        RunSequenceCoroutine runSequenceCoroutine;
        // A RunSequenceCoroutine whose label has the MIN_VALUE bit set is this method's own frame
        // being resumed. The bit is cleared, and the saved label and views are reused. Any other
        // continuation, including the caller's, gets a fresh RunSequenceCoroutine that wraps it.
        if ($completion instanceof RunSequenceCoroutine) {
            runSequenceCoroutine = (RunSequenceCoroutine) $completion;
            if ((runSequenceCoroutine.label & Integer.MIN_VALUE) != 0) {
                runSequenceCoroutine.label -= Integer.MIN_VALUE;
            } else {
                runSequenceCoroutine = new RunSequenceCoroutine(fragment, $completion);
            }
        } else {
            runSequenceCoroutine = new RunSequenceCoroutine(fragment, $completion);
        }

        // The value delivered by the last resumed delay. Every case checks it with throwOnFailure
        // before it continues.
        Object $result = runSequenceCoroutine.result;
        // A delay that returns this marker has suspended. The method then returns the marker and
        // is entered again later through runSequenceCoroutine.
        Object coroutineResult = CoroutineState.COROUTINE_SUSPENDED;
        LottieAnimationView animView;
        long duration;

        // Each label resumes right after the delay it suspended on.
        showAd: {
            // Breaking out of a block runs the step that follows it: hideCountTexts hides the two
            // count texts, hidePluralText hides the plural text, hideAnimator hides the animator,
            // playAnimation plays the Lottie view, and showAd runs the ad step. This lets each
            // case jump straight to its step.
            playAnimation: {
                hideAnimator: {
                    TextView pluralTextView;
                    hidePluralText: {
                        TextView textView1;
                        TextView textView2;
                        hideCountTexts: {
                            // Label 0 is the first entry. Labels 1 to 6 are resume points stored
                            // just before each delay. Any other value throws
                            // IllegalStateException.
                            switch (runSequenceCoroutine.label) {
                                case 0: {
                                    DeviceInfoUtils.throwOnFailure($result);
                                    // These three views are looked up under rootView, so
                                    // onViewCreated must already have run. They are saved in the
                                    // frame because locals do not survive a suspension.
                                    View viewById = fragment.rootView.findViewById(com.ns.device.info.dashboard.R.id.x9);
                                    Preconditions3.checkNotNull(viewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    animView = (LottieAnimationView) viewById;
                                    View junkCountView0 = fragment.rootView.findViewById(com.ns.device.info.dashboard.R.id.hm);
                                    Preconditions3.checkNotNull(junkCountView0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    textView2 = (TextView) junkCountView0;
                                    View junkSizeView0 = fragment.rootView.findViewById(com.ns.device.info.dashboard.R.id.hn);
                                    Preconditions3.checkNotNull(junkSizeView0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    textView1 = (TextView) junkSizeView0;
                                    // The enter transition set in onViewCreated is required here.
                                    // If it has been cleared, the sequence stops with a
                                    // NullPointerException.
                                    Object enterTransition0 = fragment.getEnterTransition();
                                    if (enterTransition0 == null) {
                                        String str15 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        throw new NullPointerException(str15);
                                    }
                                    // The fade's duration becomes the first wait, so counting
                                    // starts only after the fade-in has played.
                                    long enterDuration = ((Transition)enterTransition0).duration;

                                    runSequenceCoroutine.fragment = fragment;
                                    runSequenceCoroutine.animationView = animView;
                                    runSequenceCoroutine.firstText = textView2;
                                    runSequenceCoroutine.secondText = textView1;
                                    // The label is set before the delay, so a later resume lands
                                    // in case 1. If the delay completes without suspending, the
                                    // break reaches the same counting step directly.
                                    runSequenceCoroutine.label = 1;
                                    if (DeviceInfoUtils.delay(enterDuration, runSequenceCoroutine) == coroutineResult) {
                                        return coroutineResult;
                                    }
                                    break;
                                }

                                // Cases 1 to 5 reload the locals saved before their delay and
                                // break to the step that follows that delay. Case 1 continues at
                                // the counting step below the switch.
                                case 1:
                                    textView1 = (TextView) runSequenceCoroutine.secondText;
                                    textView2 = (TextView) runSequenceCoroutine.firstText;
                                    animView = (LottieAnimationView) runSequenceCoroutine.animationView;
                                    fragment = (CleanResultFragment) runSequenceCoroutine.fragment;
                                    DeviceInfoUtils.throwOnFailure($result);
                                    break;

                                case 2:
                                    textView1 = (TextView) runSequenceCoroutine.secondText;
                                    textView2 = (TextView) runSequenceCoroutine.firstText;
                                    animView = (LottieAnimationView) runSequenceCoroutine.animationView;
                                    fragment = (CleanResultFragment) runSequenceCoroutine.fragment;
                                    DeviceInfoUtils.throwOnFailure($result);
                                    break hideCountTexts;

                                case 3:
                                    pluralTextView = (TextView) runSequenceCoroutine.firstText;
                                    animView = (LottieAnimationView) runSequenceCoroutine.animationView;
                                    fragment = (CleanResultFragment) runSequenceCoroutine.fragment;
                                    DeviceInfoUtils.throwOnFailure($result);
                                    break hidePluralText;

                                case 4:
                                    animView = (LottieAnimationView) runSequenceCoroutine.animationView;
                                    fragment = (CleanResultFragment) runSequenceCoroutine.fragment;
                                    DeviceInfoUtils.throwOnFailure($result);
                                    break playAnimation;

                                case 5:
                                    fragment = (CleanResultFragment) runSequenceCoroutine.fragment;
                                    DeviceInfoUtils.throwOnFailure($result);
                                    break showAd;

                                // Case 6 follows the last delay after the ad step, so only the
                                // toolbar remains.
                                case 6:
                                    fragment = (CleanResultFragment) runSequenceCoroutine.fragment;
                                    DeviceInfoUtils.throwOnFailure($result);
                                    fragment.setupToolbar();
                                    return Unit.INSTANCE;

                                default:
                                    String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    throw new IllegalStateException(str3);
                            }

                            // Restarts the animator that onViewCreated already started, now that
                            // the fade-in has elapsed.
                            JunkAnimatorView junkAnimatorView0 = fragment.animatorView;
                            junkAnimatorView0.startAnimation();

                            // The mode picks the branch. Non-zero counts junk items up on the
                            // plural text; 0 counts bytes down on the two count texts.
                            if (fragment.getMode() != 0) {
                                View viewById1 = fragment.rootView.findViewById(com.ns.device.info.dashboard.R.id.f1);
                                Preconditions3.checkNotNull(viewById1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                TextView pluralTextView0 = (TextView) viewById1;
                                pluralTextView0.setVisibility(0);
                                // Counts from 0 to getJunkCount over 3000 ms, and the wait adds
                                // 500 ms. For example, with 12 items the text stays on 12 for
                                // about half a second before it is hidden.
                                ValueAnimator countAnimator = ValueAnimator.ofInt(0, fragment.getJunkCount());
                                countAnimator.setDuration(3000);
                                countAnimator.addUpdateListener(update -> {
                                    updatePluralText(pluralTextView0, update);
                                });
                                countAnimator.start();
                                duration = countAnimator.getDuration() + 500L;
                                runSequenceCoroutine.fragment = fragment;
                                runSequenceCoroutine.animationView = animView;
                                runSequenceCoroutine.firstText = pluralTextView0;
                                // secondText is cleared because this branch resumes through case
                                // 3, which reads only firstText.
                                runSequenceCoroutine.secondText = null;
                                runSequenceCoroutine.label = 3;
                                if (DeviceInfoUtils.delay(duration, (Continuation2<? super Unit>) runSequenceCoroutine) == coroutineResult) {
                                    return coroutineResult;
                                }
                                pluralTextView = pluralTextView0;
                                break hidePluralText;
                            }

                            // This layer is made visible before the countdown (0 is View.VISIBLE).
                            // It is not hidden again later in this method.
                            View visibleLayer = fragment.rootView.findViewById(com.ns.device.info.dashboard.R.id.pp);
                            Preconditions3.checkNotNull(visibleLayer, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            visibleLayer.setVisibility(0);
                            // Animates from the junk byte count down to 0, with the long narrowed
                            // to int for ofInt. Counts up to Integer.MAX_VALUE keep their value,
                            // so 52428800 starts at 52428800, and updateCountTexts formats each
                            // frame.
                            ValueAnimator valueAnimator = ValueAnimator.ofInt((int)fragment.getJunkBytes(), 0);
                            valueAnimator.setDuration(3000);
                            // Copied into locals that are never reassigned, so the lambda can
                            // capture them.
                            TextView countTextView = textView2;
                            TextView sizeTextView = textView1;
                            valueAnimator.addUpdateListener(update -> updateCountTexts(countTextView, sizeTextView, update));
                            valueAnimator.start();
                            // Unlike the count-up branch, no extra time is added, so the texts are
                            // hidden as soon as the countdown's duration has passed.
                            duration = valueAnimator.getDuration();
                            runSequenceCoroutine.fragment = fragment;
                            runSequenceCoroutine.animationView = animView;
                            runSequenceCoroutine.firstText = textView2;
                            runSequenceCoroutine.secondText = textView1;
                            runSequenceCoroutine.label = 2;
                            if (DeviceInfoUtils.delay(duration, (Continuation2<? super Unit>) runSequenceCoroutine) == coroutineResult) {
                                return coroutineResult;
                            }
                        }

                        // Reached from the countdown branch, either when its delay completes
                        // without suspending or through case 2. The value 8 is View.GONE.
                        textView2.setVisibility(8);
                        textView1.setVisibility(8);
                        break hideAnimator;
                    }

                    // Reached only from the count-up branch, either directly or through case 3.
                    pluralTextView.setVisibility(8);
                }

                // Both branches meet here. The animator is hidden, and a 100 ms pause follows
                // before the Lottie animation starts.
                View animatorView = fragment.animatorView;
                animatorView.setVisibility(8);
                runSequenceCoroutine.fragment = fragment;
                runSequenceCoroutine.animationView = animView;
                runSequenceCoroutine.firstText = null;
                runSequenceCoroutine.secondText = null;
                runSequenceCoroutine.label = 4;
                if (DeviceInfoUtils.delay(100L, (Continuation2<? super Unit>) runSequenceCoroutine) == coroutineResult) {
                    return coroutineResult;
                }
            }

            // The wait equals the duration reported by the Lottie view, so the ad step starts when
            // playback ends.
            animView.playAnimation();
            duration = animView.getDuration();
            runSequenceCoroutine.fragment = fragment;
            // animationView is dropped from the frame because no later step uses it.
            runSequenceCoroutine.animationView = null;
            runSequenceCoroutine.label = 5;
            if (DeviceInfoUtils.delay(duration, (Continuation2<? super Unit>) runSequenceCoroutine) == coroutineResult) {
                return coroutineResult;
            }
        }

        // With ads disabled, the toolbar is set up at once, which skips the ad and the last 100 ms
        // wait.
        if (DeviceDashApp.adsDisabled) {
            fragment.setupToolbar();
            return Unit.INSTANCE;
        }

        Context requireContext = fragment.requireContext();
        Preconditions3.checkNotNull(requireContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        sb.append(fragment.getTitle());
        // The key passed to the interstitial is built by StringUtil.buildString from a builder
        // that holds getTitle, so it depends on the title argument.
        String requestKeyBuilder = StringUtil.buildString(new byte[]{}, new byte[]{}, sb);
        NSInterstitialAd interstitialAd = new NSInterstitialAd(requireContext, requestKeyBuilder);
        // The ad is shown only if isLoaded already reports true right after construction.
        // Otherwise nothing is shown and the sequence continues.
        if (interstitialAd.isLoaded()) {
            FragmentActivity hostActivity = fragment.requireActivity();
            Preconditions3.checkNotNull(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            interstitialAd.show(hostActivity);
        }
        // The 100 ms pause runs whether or not an ad was shown.
        runSequenceCoroutine.fragment = fragment;
        runSequenceCoroutine.label = 6;
        if (DeviceInfoUtils.delay(100L, (Continuation2<? super Unit>) runSequenceCoroutine) == coroutineResult) {
            return coroutineResult;
        }

        // Reached when the last delay finishes without suspending. Case 6 covers the resumed path.
        fragment.setupToolbar();
        return Unit.INSTANCE;
    }

    /**
     * Reads the string argument under its key, with an empty default. setupToolbar uses it as the
     * toolbar title.
     */
    final class TitleArgGetter extends ArityFunction implements Deferred {
        TitleArgGetter() {
            super(0);
        }

        @Override public final Object getResult() {
            return CleanResultFragment.this.requireArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
    }

    /**
     * Defaults to 0 when the key is absent, which selects the countdown branch.
     */
    final class ModeArgGetter extends ArityFunction implements Deferred {
        ModeArgGetter() {
            super(0);
        }

        @Override public final Object getResult() {
            return CleanResultFragment.this.requireArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }

    /**
     * Unlike TitleArgGetter, its default for a missing key is a fixed string from StringDecoder
     * rather than an empty one.
     */
    final class FallbackTitleArgGetter extends ArityFunction implements Deferred {
        FallbackTitleArgGetter() {
            super(0);
        }

        @Override public final Object getResult() {
            return CleanResultFragment.this.requireArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxed as a Long so LazyValue2 can hold it. getJunkBytes unboxes it again.
     */
    final class JunkBytesArgGetter extends ArityFunction implements Deferred {
        JunkBytesArgGetter() {
            super(0);
        }

        @Override public final Object getResult() {
            return Long.valueOf(CleanResultFragment.this.requireArguments().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
        }
    }

    /**
     * Defaults to 0 when the key is absent. In the count-up branch the count then stays at 0.
     */
    final class JunkCountArgGetter extends ArityFunction implements Deferred {
        JunkCountArgGetter() {
            super(0);
        }

        @Override public final Object getResult() {
            return Integer.valueOf(CleanResultFragment.this.requireArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        }
    }

    /**
     * A two-argument suspend lambda whose only work is to await runResultSequence. Step 0 starts
     * the sequence, and step 1 is the resume after it finishes.
     */
    final class LoadAdCoroutine extends SuspendLambda implements BiInvoker {
        public int step;

        @Override public Object invoke(Object scope, Object continuation) {
            // Ignores the scope and runs a fresh instance from its first step, using the given
            // continuation.
            return new LoadAdCoroutine((Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override public final Object invokeSuspend(Object obj) {
            Object coroutineResult = CoroutineState.COROUTINE_SUSPENDED;
            switch (this.step) {
                case 0:
                    DeviceInfoUtils.throwOnFailure(obj);
                    CleanResultFragment fragment = CleanResultFragment.this;
                    this.step = 1;
                    // Passing this as the continuation lets runResultSequence resume this lambda
                    // at step 1 when a sequence that suspended completes.
                    if (runResultSequence(fragment, this) == coroutineResult) {
                        return coroutineResult;
                    }
                    break;
                case 1:
                    DeviceInfoUtils.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return Unit.INSTANCE;
        }

        public LoadAdCoroutine(Continuation2<? super LoadAdCoroutine> continuation) {
            super(2, (Continuation2) continuation);
        }

        /**
         * Also builds a fresh instance, so every launch starts at step 0.
         */
        @Override public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
            return (Continuation2<Unit>) (Continuation2) new LoadAdCoroutine((Continuation2) continuation);
        }
    }

    public final void setupToolbar() {
        // The sequence reaches here after several delays. If the fragment is no longer added, its
        // views and activity are left untouched.
        if (!isAdded()) {
            return;
        }
        View title = rootView.findViewById(com.ns.device.info.dashboard.R.id.a3n);
        Preconditions3.checkNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Toolbar toolbar = (Toolbar)title;
        toolbar.setNavigationIcon(com.ns.device.info.dashboard.R.drawable.kb);
        toolbar.setNavigationOnClickListener(clickedView -> {
            onNavigateBack(this, clickedView);
        });
        // Uses titleArg, whose default is empty, so a missing key gives a blank title rather than
        // the fallback title.
        Object TITLE = titleArg.getValue();
        Preconditions3.checkNotNull(TITLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        toolbar.setTitle((String)TITLE);
        // Sets the back callback's enabled flag to true again after the sequence has finished.
        backPressedCallback.enabled = true;
    }

    /**
     * Static target of the toolbar click lambda. Like the back callback, it finishes the host
     * activity instead of popping the fragment.
     */
    public static final void onNavigateBack(CleanResultFragment this$0, View view) {
        Preconditions3.checkParameterIsNotNull(this$0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this$0.requireActivity().finish();
    }

    /**
     * Runs on each frame of the byte countdown. The current int byte value goes through
     * DeviceInfo.formatMemorySize into the first view, and the unit from
     * DeviceInfo.getByteUnitSuffix goes into the second.
     */
    public static final void updateCountTexts(TextView countTextView, TextView sizeTextView, ValueAnimator valueAnimator) {
        Preconditions3.checkParameterIsNotNull(countTextView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkParameterIsNotNull(sizeTextView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkParameterIsNotNull(valueAnimator, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A null animated value throws NullPointerException here instead of failing later in the
        // cast.
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int value = (Integer) animatedValue;
        countTextView.setText(DeviceInfo.formatMemorySize(value));
        sizeTextView.setText(DeviceInfo.getByteUnitSuffix(value));
    }

    /**
     * Runs on each frame of the count-up. The value is both the quantity that picks the plural
     * form and the format argument. In English, 1 selects the singular form and 7 the plural form,
     * with the number shown in the text.
     */
    public static final void updatePluralText(TextView pluralTextView, ValueAnimator valueAnimator) {
        Preconditions3.checkParameterIsNotNull(pluralTextView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkParameterIsNotNull(valueAnimator, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int value = ((Integer) animatedValue).intValue();
        pluralTextView.setText(pluralTextView.getResources().getQuantityString(com.ns.device.info.dashboard.R.plurals.c, value, Integer.valueOf(value)));
    }

}
