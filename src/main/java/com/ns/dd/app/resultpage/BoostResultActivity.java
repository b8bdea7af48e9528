/*
 * Shows the result screen after a device operation, with the screen variant and analytics chosen
 * by the integer resultType from the launching intent. onCreate reads the intent extras, sets the
 * header text, builds the result list with a header FrameLayout for ads, starts OfflineHelper
 * loading, and calls setupIconAnimation. From there, ActivityHandler runs each later step on the
 * main looper by message code: 22 unlocks back navigation, 100 tries an interstitial, 20 starts
 * background loading, 7 swaps in list items, and 6 reveals the list with a transition. onResume
 * waits on a worker thread for animationDone before posting 6. Back presses are ignored until
 * isReady, may show an interstitial first, and then finish through finishBack. The flags isReady,
 * adShown, shouldReport and listShown are shared between the lifecycle methods and the handler.
 */
package com.ns.dd.app.resultpage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.adext.ads.NSAdChoicesView;
import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSInterstitialAd;
import com.android.adext.ads.NSMediaView;
import com.android.adext.ads.NSNativeAdView;
import com.ns.dd.app.battery.ChargeMonitorSettingActivity;
import com.ns.dd.app.billing.SubsActivity;
import com.ns.dd.app.provider.WidgetEventReceiver;
import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ResultInterstitialListener;
import app.core.ArcMotion;
import app.core.Analytics;
import app.core.BaseActivity;
import app.core.BooleanOption;
import app.core.BoostResultListener;
import app.core.BoostResultRunnable;
import app.core.BoostResultScrollListener;
import app.core.ChangeBounds;
import app.core.DeviceIdentityStore;
import app.core.DeviceInfoUtils;
import app.core.DeviceUtils;
import app.core.Destination;
import app.core.EventBus2;
import app.core.FeedAdapter;
import app.core.ItemClickListener;
import app.core.LayoutSwitcher;
import app.core.NativeAdRenderer;
import app.core.OfflineHelper;
import app.core.Prefs;
import app.core.PrefsHelper;
import app.core.RateAppDialog;
import app.core.ResultEvent;
import app.core.FeedItem;
import app.core.ResultTransitionListener;
import app.core.SplashActivityBase;
import app.core.StringDecoder;
import app.core.StringUtil;
import app.core.ThreadUtils2;
import app.core.Transition;
import app.core.TransitionSet;
import app.core.ViewGroupUtils;
import app.core.VisibilityTransition;

public class BoostResultActivity extends BaseActivity {
  public static final String keyTag = StringDecoder.decode(new byte[]{}, new byte[]{});
  public ImageView animatedIcon;
  public View contentView;
  public ConstraintLayout rootLayout;
  public View animationView;
  /**
   * Main-looper handler that drives every delayed step; onDestroy clears its pending messages.
   */
  public ActivityHandler handler;
  public ListView resultList;
  /**
   * When false, the next onResume skips its analytics and sets this back to true, so only one
   * resume goes unreported.
   */
  public boolean shouldReport = true;
  /**
   * Gates onBackPressed and the Up button; it becomes true when message 22 arrives, or at once if
   * that message cannot be queued.
   */
  public boolean isReady = false;
  /**
   * Backing list shared with FeedAdapter; updateItems changes it in place so the adapter keeps the
   * same reference.
   */
  public List<FeedItem> items = new ArrayList<>();
  public FeedAdapter listAdapter;
  /**
   * True when the intent extra this result type checks is zero; it blocks the widget broadcast and
   * feeds into showInterstitial.
   */
  public boolean isEmptyState = false;
  public OfflineHelper dataLoader;
  /**
   * Polled by the worker thread started in onResume; the list is not revealed until this is true.
   */
  public boolean animationDone = false;
  /**
   * Makes the reveal in message 6 run once, even though every onResume posts 6 again.
   */
  public boolean listShown = false;
  /**
   * List header that holds the ad layout; its child count at reveal time decides which analytics
   * event is sent.
   */
  public FrameLayout headerContainer;
  /**
   * Set in onCreate on the same paths that zero elapsedDelay.
   */
  public boolean skipAnimation = false;
  public ViewGroup transitionRoot;
  public boolean isSecondary;
  public boolean showInterstitial = true;
  /**
   * Saved and restored through the instance-state bundle, so recreating the activity does not
   * count as a fresh chance for an interstitial.
   */
  public boolean adShown = false;
  /**
   * Wall-clock time of the last native ad request; onResume requests again only after 60000 ms
   * have passed.
   */
  public long lastAdTime = 0L;
  /**
   * Selects the header and reporting branches and is passed to OfflineHelper and FeedAdapter.
   */
  public int resultType;
  /**
   * Holds the value of DeviceIdentityStore.getCounter(); onCreate compares it with 1 and 2 to
   * decide skipAnimation.
   */
  public long startTime;
  public String sourceTag;
  /**
   * Extra delay added to the fixed 2400 ms before message 22. It stays 0 unless set elsewhere, and
   * is zeroed when an interstitial is shown or the animation is skipped.
   */
  public long elapsedDelay;
  public int sourceId;
  /**
   * Option with default true, checked by onBackPressed before it tries an exit interstitial.
   */
  public final BooleanOption featureGate;
  /**
   * Set only for resultType 2, to whether the reported count is above zero.
   */
  public boolean hasResult;

  public BoostResultActivity() {
    featureGate = new BooleanOption(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
  }

  /**
   * Handles message 1 by delegating to onPageReady.
   */
  public static void handleResultMessage(
      BoostResultActivity activity,
      int resultCode,
      boolean flag,
      int arg) {
    activity.onPageReady();
  }

  /**
   * Lets the anonymous ad listener reach finishBack, which runs the superclass back behaviour and
   * skips this class's interstitial and offer logic.
   */
  public static void performBack(BoostResultActivity activity) {
    activity.finishBack();
  }

  /**
   * Handles message 7. A null or empty list, a finishing activity or a missing adapter leaves the
   * current items unchanged; otherwise the items are replaced and the adapter is refreshed.
   */
  public static void updateItems(BoostResultActivity activity,
      List list) {
    if (!activity.isFinishing() && activity.listAdapter != null && list != null
        && list.size() > 0) {
      activity.items.clear();
      activity.items.addAll(list);
      activity.listAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Handles message 11 by running setupIconAnimation again, which queues a new 22 and a new
   * pre-draw listener.
   */
  public static void triggerIconAnimation(BoostResultActivity activity) {
    activity.setupIconAnimation();
  }

  public static void scheduleDelay(BoostResultActivity activity,
      long delayMillis, int what) {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    throw null;
  }

  /**
   * Handles message 20 by running BoostResultRunnable on the ThreadUtils2 executor, off the main
   * thread.
   */
  public static void loadInBackground(BoostResultActivity activity) {
    ThreadUtils2.execute(new BoostResultRunnable(activity));
  }

  /**
   * Handles message 100, posted one second after the icon animation starts. If ads are off through
   * PrefsHelper.isDefault, interstitials are disabled, or one was already shown, loading (20)
   * starts at once. If an interstitial is loaded, it is shown and loading is not posted here. If
   * none is loaded, loading is posted and an END event carrying the placement id is logged.
   */
  public static void showInterstitialAd(BoostResultActivity activity) {
    if (PrefsHelper.isDefault() || !activity.showInterstitial || activity.adShown) {
      activity.handler.sendEmptyMessage(20);
      return;
    }
    StringBuilder tagBuilder = new StringBuilder().append(activity.sourceTag);
    String adTag = StringUtil.appendDecoded(new byte[]{}, new byte[]{}, tagBuilder);
    NSInterstitialAd interstitialAd = new NSInterstitialAd(activity, adTag);
    if (interstitialAd.isLoaded()) {
      interstitialAd.setAdListener(new ResultInterstitialListener(activity));
      interstitialAd.show(activity);
      Analytics.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), interstitialAd.interstitial);
      DeviceInfoUtils.recordSessionStart(false);
      // Stops the onResume that follows the ad from reporting the page again; adShown blocks a
      // second interstitial, and elapsedDelay is zeroed.
      activity.shouldReport = false;
      activity.adShown = true;
      activity.elapsedDelay = 0L;
      StringBuilder eventBuilder = new StringBuilder().append(activity.sourceTag);
      String eventName = StringUtil.appendDecoded(new byte[]{}, new byte[]{}, eventBuilder);
      Analytics.EventBuilder builder = new Analytics.EventBuilder(eventName);
      builder.setStage(Analytics.EventStage.START);
      builder.setTarget(Analytics.EventTarget.PRIMARY);
      builder.send();
      return;
    }
    // No interstitial is ready, so the page continues straight to background loading.
    activity.handler.sendEmptyMessage(20);
    Bundle extras = new Bundle();
    extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), interstitialAd.adPool.getPlacementConfig().placementId);
    Analytics.EventBuilder eventBuilder = Analytics.createEvent(
        activity.sourceTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
    eventBuilder.setStage(Analytics.EventStage.END);
    eventBuilder.setTarget(Analytics.EventTarget.PRIMARY);
    eventBuilder.extras = extras;
    eventBuilder.send();
  }

  /**
   * Bridge that the anonymous native ad listener in onResume uses to call populateNativeAd.
   */
  public static void showNativeAd(BoostResultActivity activity, NativeAdRenderer adRenderer) {
    activity.populateNativeAd(adRenderer);
  }

  public static boolean checkActivity(BoostResultActivity activity) {
    if (activity == null) {
      throw null;
    }
    return false;
  }

  /**
   * Inflates with attachToRoot false, so parent only provides layout params and the caller must
   * add the view itself.
   */
  public final NSNativeAdView inflateAdView(ViewGroup parent) {
    Object adView = getLayoutInflater().inflate(R.layout.eb, parent, false);
    return (NSNativeAdView) adView;
  }

  /**
   * Looks the position up directly in items and ignores null entries and any types other than 20
   * and 21.
   */
  public final void onItemClicked(int position) {
    FeedItem item = this.items.get(position);
    if (item == null) {
      return;
    }
    switch (item.type) {
      case 20:
        Intent intent;
        if (PrefsHelper.isDefault()) {
          intent = new Intent();
          intent.setClass(this, ChargeMonitorSettingActivity.class);
          // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
          intent.setFlags(268435456);
          intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
          startActivity(intent);
        } else {
          intent = new Intent(this, SubsActivity.class);
          intent.setFlags(268435456);
          // Request code 100001 identifies the SubsActivity result.
          startActivityForResult(intent, 100001);
        }
        break;
      case 21:
        DeviceInfoUtils.requestPinWidget(this);
        break;
    }
  }

  /**
   * Does nothing when ads are off or no renderer was delivered. It binds each asset view by id on
   * the inflated NSNativeAdView and lets the renderer build the final view. It then clears
   * headerContainer before adding the result, so a reload in onResume replaces the old ad instead
   * of stacking a second one.
   */
  public final void populateNativeAd(NativeAdRenderer adRenderer) {
    if (PrefsHelper.isDefault() || adRenderer == null) {
      return;
    }
    ViewGroup headerLayout = (ViewGroup) getLayoutInflater()
        .inflate(R.layout.ee, headerContainer, false);
    NSNativeAdView adViewParent = inflateAdView(headerLayout);
    adViewParent.setMediaView((NSMediaView) adViewParent.findViewById(R.id.bn));
    adViewParent.setHeadLineView((TextView) adViewParent.findViewById(R.id.bm));
    adViewParent.setIconView(adViewParent.findViewById(R.id.ad_icon));
    adViewParent.setBodyView((TextView) adViewParent.findViewById(R.id.bd));
    adViewParent.setAdChoiceView((NSAdChoicesView) adViewParent.findViewById(R.id.ty));
    adViewParent.setCallToActionView((TextView) adViewParent.findViewById(R.id.be));
    adViewParent.setStoreView((TextView) adViewParent.findViewById(R.id.bt));
    adViewParent.setSponsorView((TextView) adViewParent.findViewById(R.id.ad_sponsor_label));
    adViewParent.setAdvertiserView((TextView) adViewParent.findViewById(R.id.ba));
    View nativeAdView = adRenderer.createNativeAdView(adViewParent);
    headerLayout.addView(nativeAdView);
    this.headerContainer.removeAllViews();
    this.headerContainer.addView(headerLayout);
  }

  /**
   * Ignored until isReady. It first tries an exit interstitial; if one is shown, the activity
   * finishes only when it closes. Otherwise it may open the subscription offer, and then it always
   * falls through to the normal back behaviour.
   */
  @Override
  public void onBackPressed() {
    if (!this.isReady) {
      return;
    }
    if (!PrefsHelper.isDefault() && this.showInterstitial && this.featureGate.getValue()
        && !this.adShown) {
      StringBuilder tagBuilder = new StringBuilder().append(this.sourceTag);
      String adTag = StringUtil.appendDecoded(new byte[]{}, new byte[]{}, tagBuilder);
      NSInterstitialAd interstitialAd = new NSInterstitialAd(this, adTag);
      if (interstitialAd.isLoaded()) {
        interstitialAd.setAdListener(new SplashActivityBase() {
          @Override
          public void onAdClosed() {
            BoostResultActivity.checkActivity(BoostResultActivity.this);
            // The ad can close after the activity has started finishing or been destroyed, so back
            // is only performed while it is still alive.
            if (!BoostResultActivity.this.isFinishing() && !BoostResultActivity.this.isDestroyed()) {
              BoostResultActivity.performBack(BoostResultActivity.this);
            }
          }
        });
        interstitialAd.show(this);
        // Marks the interstitial as used, so the next back press skips this branch.
        this.adShown = true;
        Analytics.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
            interstitialAd.interstitial);
        DeviceInfoUtils.recordSessionStart(true);
        return;
      }
    }
    if (!PrefsHelper.isDefault() && SubsActivity.shouldShowOffer()) {
      // Stores the current time in PrefsHelper.prefs before opening the offer screen with
      // Destination.SWITCH.
      PrefsHelper.prefs.edit()
          .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis())
          .apply();
      Context context = this.getApplicationContext();
      Intent intent = new Intent(context, SubsActivity.class);
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), Destination.SWITCH.name());
      this.startActivity(intent);
      super.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Calls the superclass directly, so it can run from the ad-close callback without re-entering
   * the interstitial check above.
   */
  private void finishBack() {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.ag);
    // Registration lets ResultEvent reach onEventMainThread; onDestroy unregisters.
    EventBus2.getDefault().register(this);
    this.getIntent()
        .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    this.resultType = this.getIntent()
        .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    this.sourceTag = this.getIntent()
        .getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Without a source tag, an IllegalStateException carrying resultType is logged and a fallback
    // tag is used, so the ad and event names built from sourceTag have a value.
    if (this.sourceTag == null) {
      StringBuilder messageBuilder = new StringBuilder()
          .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.resultType);
      String message = StringUtil.appendDecoded(new byte[]{}, new byte[]{}, messageBuilder);
      Analytics.logException(new IllegalStateException(message));
      this.sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    SharedPreferences prefs = DeviceInfoUtils.getSettingsPrefs();
    this.startTime = DeviceIdentityStore.getCounter();
    this.getIntent()
        .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    this.getIntent()
        .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    this.getIntent()
        .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    this.getIntent()
        .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    this.getIntent()
        .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    this.sourceId = this.getIntent()
        .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    // A flag in the settings prefs is written true the first time this screen opens and is left
    // alone after that.
    if (!prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
      prefs.edit()
          .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
          .apply();
    }
    this.isSecondary = this.getIntent()
        .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    this.getIntent()
        .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    // The handler and dataLoader must exist before logResultPage, the listener setup and
    // setupIconAnimation further down.
    this.handler = new ActivityHandler(this);
    this.animationDone = false;
    this.dataLoader = new OfflineHelper(this, this.resultType);
    this.logResultPage();
    // Animation is skipped when the counter is 1 and two pref flags are true. It is also skipped
    // when the counter is 2 for a primary (non-secondary) type-1 result with a pref defaulting
    // true. Example: counter 2, resultType 1, isSecondary false, pref unset: skipAnimation becomes
    // true and elapsedDelay becomes 0.
    if (this.startTime == 1 && prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
      if (prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
        this.skipAnimation = true;
        this.elapsedDelay = 0;
      }
    } else if (this.startTime == 2 && this.resultType == 1 && !this.isSecondary && prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
      this.skipAnimation = true;
      this.elapsedDelay = 0;
    }
    // Restores adShown so a recreated activity does not show a second interstitial.
    if (savedInstanceState != null) {
      this.adShown = savedInstanceState
          .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    this.setSupportActionBar((Toolbar) this.findViewById(R.id.a3n));
    this.getSupportActionBar()
        .setDisplayHomeAsUpEnabled(true);
    this.transitionRoot = this.findViewById(R.id.yl);
    this.contentView = this.findViewById(R.id.xo);
    this.animatedIcon = this.findViewById(R.id.oz);
    this.rootLayout = this.findViewById(R.id.ho);
    this.animationView = this.findViewById(R.id.gy);
    this.setTitle(this.getIntent()
        .getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
    // Types 0, 7 and primary type 1 mark the page empty when their long extra is 0. Type 2 uses an
    // int count: count 3 gives hasResult true and isEmptyState false; count 0 gives false and
    // true. Types 3 and 8 leave the header text unchanged.
    switch (this.resultType) {
      case 0:
        if (this.getIntent()
            .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) == 0L) {
          this.isEmptyState = true;
        }
        this.setHeaderText();
        break;
      case 1:
        long longExtra = this.getIntent()
            .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        if (!this.isSecondary) {
          if (longExtra == 0L) {
            this.isEmptyState = true;
          }
          this.setHeaderText();
        } else {
          this.setHeaderText();
        }
        break;
      case 2: {
        this.getIntent()
            .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        int count = this.getIntent()
            .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        boolean found = count > 0;
        this.hasResult = found;
        this.isEmptyState = count == 0;
        this.onPageReady();
        break;
      }
      case 4:
      case 5: {
        ((TextView) findViewById(R.id.a5m)).setText(getResources().getString(R.string.ku));
        this.getIntent()
            .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        this.setHeaderText();
        break;
      }
      case 6:
        this.getIntent()
            .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        this.setHeaderText();
        break;
      case 7:
        if (this.getIntent()
            .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) == 0L) {
          this.isEmptyState = true;
        }
        this.setHeaderText();
        break;
      case 9: {
        this.getIntent()
            .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.setHeaderText();
        break;
      }
      case 10:
        this.getIntent()
            .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        this.setHeaderText();
        break;
      case 3:
        break;
      case 8:
        break;
    }
    // The widget receiver is notified only for non-empty results.
    if (!this.isEmptyState) {
      this.sendBroadcast(new Intent(this, WidgetEventReceiver.class));
    }
    this.resultList = this.findViewById(R.id.qx);
    // ColorDrawable(0) is fully transparent, so tapped rows show no highlight.
    this.resultList.setSelector(new ColorDrawable(0));
    ItemClickListener listener = new ItemClickListener(this);
    this.resultList.setOnItemClickListener(listener);
    this.listAdapter = new FeedAdapter(this, this.items, this.resultType);
    this.resultList.setAdapter(this.listAdapter);
    this.dataLoader.listener = new BoostResultListener(this);
    this.headerContainer = new FrameLayout(this);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    this.headerContainer.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
    // While ads are enabled, a placeholder layout fills the header, so the reveal step finds a
    // child unless ads are off.
    BooleanOption option = new BooleanOption(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    if (!PrefsHelper.isDefault() && option.getValue()) {
      ViewGroup headerLayout = (ViewGroup) this.getLayoutInflater()
          .inflate(R.layout.ee, headerContainer, false);
      View adView = this.getLayoutInflater()
          .inflate(R.layout.e4, headerLayout, false);
      headerLayout.addView(adView, new ViewGroup.LayoutParams(-1, -2));
      headerContainer.removeAllViews();
      headerContainer.addView(headerLayout);
    }
    resultList.addHeaderView(headerContainer);
    OfflineHelper loader = this.dataLoader;
    PrefsHelper.isDefault();
    // Loading is triggered here, and again on onRestart and on each ResultEvent.
    loader.scheduleTask();
    this.resultList.setOnScrollListener(new BoostResultScrollListener(this));
    BooleanOption displayAdOption = new BooleanOption(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    // The interstitial is disabled only when the option is false and the result is empty.
    this.showInterstitial = displayAdOption.getValue() || !this.isEmptyState;
    if (!PrefsHelper.isDefault()) {
      if (this.showInterstitial) {
        // With ads on, an interstitial-tagged call runs when interstitials are allowed, and a call
        // with the plain tag always runs.
        DeviceInfoUtils.runInActivityScopeAsync(this, this.sourceTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      DeviceInfoUtils.runInActivityScope(this, this.sourceTag);
    }
    // Must run last, because it uses handler and animatedIcon, which are assigned above.
    this.setupIconAnimation();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater()
        .inflate(R.menu.e, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus2.getDefault()
        .unregister(this);
    // Removes all queued messages, so delayed 22, 100 or 6 messages do not run against a destroyed
    // activity.
    if (this.handler != null) {
      this.handler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * Delivered by EventBus2 on the main thread, and re-runs data loading.
   */
  public void onEventMainThread(ResultEvent event) {
    OfflineHelper loader = this.dataLoader;
    PrefsHelper.isDefault();
    loader.scheduleTask();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up is ignored until isReady; onNavigateUp is tried first, and back handling runs only if
      // it returns false.
      if (this.isReady) {
        if (!this.onNavigateUp()) {
          this.onBackPressed();
        }
      }
    } else if (item.getItemId() == R.id.si) {
      Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      new RateAppDialog(this).show();
    } else if (item.getItemId() == R.id.sl) {
      // Consumed without action; onPrepareOptionsMenu always hides this item.
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem adFreeItem = menu.findItem(R.id.si);
    // The rate item is hidden when Prefs.isEnabled reports true.
    if (Prefs.isEnabled(this)) {
      adFreeItem.setVisible(false);
    }
    MenuItem upgradeItem = menu.findItem(R.id.sl);
    upgradeItem.setVisible(false);
    return true;
  }

  @Override
  public void onRestart() {
    super.onRestart();
    OfflineHelper loader = this.dataLoader;
    PrefsHelper.isDefault();
    loader.scheduleTask();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!PrefsHelper.isDefault()) {
      // On the first resume lastAdTime is 0, so the difference is large and an ad is requested.
      // Within 60000 ms of the last request nothing happens. A loaded ad is shown at once;
      // otherwise it is shown from onAdLoaded.
      if (System.currentTimeMillis() - this.lastAdTime > 60000L) {
        this.lastAdTime = System.currentTimeMillis();
        NSAdLoader adLoader = new NSAdLoader(this, this.sourceTag);
        if (!adLoader.isLoaded()) {
          adLoader.setAdListener(new SplashActivityBase() {
            @Override
            public void onAdLoaded() {
              showNativeAd(BoostResultActivity.this, adLoader.getOrLoadAd());
            }
          });
          adLoader.loadAd();
        } else {
          populateNativeAd(adLoader.getOrLoadAd());
        }
      }
    }
    // Wait until the entry animation has finished, then reveal the list.
    ThreadUtils2.execute(new Runnable() {
      @Override
      public void run() {
        // Each resume starts a thread that sleeps in 20 ms steps until animationDone, then posts
        // 6; listShown makes every post after the first do nothing.
        while (!animationDone) {
          SystemClock.sleep(20L);
        }
        handler.sendEmptyMessage(6);
      }
    });
    if (this.listShown) {
      List<FeedItem> list = this.items;
      if (list != null) {
        list.isEmpty();
      }
    }
    // When shouldReport is false, as after an interstitial, this whole block is skipped once and
    // the flag is reset.
    if (this.shouldReport) {
      if (this.resultType == 0) {
        HashMap map = new HashMap<>();
        if (isEmptyState) {
          map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          // Size reported in 100 MB units.
          map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
              "" + this.getIntent()
                  .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) / 104857600L);
        }
        Analytics.logEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
      } else if ((this.resultType == 1 && !this.isSecondary)) {
        HashMap map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
            "" + this.getIntent()
                .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) / 104857600L);
        Analytics.logEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
      } else if (this.resultType == 1 && this.isSecondary) {
        HashMap map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
            "" + this.getIntent()
                .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
        Analytics.logEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
      } else if (this.resultType == 2) {
        HashMap<String, String> map = new HashMap<>();
        if (this.hasResult) {
          // "0" is sent when the count was positive; the other value is sent otherwise.
          map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "0");
        } else {
          map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Analytics.logEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
      } else if (this.resultType == 5) {
        Analytics.logProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (this.resultType == 6) {
        Analytics.logProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (this.resultType == 7) {
        Analytics.logProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (this.resultType == 9) {
        HashMap map = new HashMap<>();
        // Reports the sourceId int extra read in onCreate.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + sourceId);
        Analytics.logEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
      }
    } else {
      this.shouldReport = true;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Paired with the restore in onCreate.
    outState.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adShown);
  }

  /**
   * Copies a string extra into the header view; a missing extra gives null, which TextView shows
   * as empty text.
   */
  public final void setHeaderText() {
    String playMessage = this.getIntent()
        .getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    ((TextView) this.findViewById(R.id.a5m)).setText(playMessage);
  }

  public final void setupIconAnimation() {
    this.getIntent()
        .getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    // Message 22 fires after elapsedDelay + 2400 ms, which is 2400 ms with the default 0.
    // sendEmptyMessageDelayed returns false when the message cannot be queued; isReady is then set
    // at once so back navigation is not blocked forever.
    if (!this.handler.sendEmptyMessageDelayed(22, elapsedDelay + 2000L + 400L)) {
      this.isReady = true;
    }
    animatedIcon.getViewTreeObserver()
        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override
          public boolean onPreDraw() {
            // The listener removes itself so the drawable starts only on the first draw; the
            // drawable must be an AnimatedVectorDrawable or the cast fails.
            animatedIcon.getViewTreeObserver()
                .removeOnPreDrawListener(this);
            ((AnimatedVectorDrawable) animatedIcon.getDrawable()).start();
            // One second after the animation starts, message 100 attempts the interstitial.
            handler.sendEmptyMessageDelayed(100, 1000L);
            return true;
          }
        });
  }

  /**
   * The page label comes from OfflineHelper.pickLabel, so this must run after resultType and
   * isSecondary are read in onCreate.
   */
  public final void logResultPage() {
    Bundle bundle = new Bundle();
    String pageName = OfflineHelper.pickLabel(resultType, isSecondary);
    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageName);
    Analytics.logEventWithBundle(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public static void onRevealStarted(BoostResultActivity activity) {
  }

  public final void onPageReady() {
  }

  /**
   * Holds the activity weakly and runs on the main looper. Messages are dropped once the activity
   * is collected or finishing.
   */
  public static class ActivityHandler extends Handler {
    public final WeakReference<BoostResultActivity> activityRef;

    public ActivityHandler(BoostResultActivity activity) {
      super(Looper.getMainLooper());
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      BoostResultActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      if (!activity.isFinishing()) {
        switch (msg.what) {
          case 1:
            // msg.obj must be a non-null Integer, or unboxing fails.
            handleResultMessage(activity, (Integer) msg.obj, true, msg.arg1);
            break;
          case 6: {
            // A header with no children means no ad view was placed, so an END event with the
            // placement id is sent; otherwise a START event is sent.
            if (!activity.listShown) {
              activity.listShown = true;
              activity.resultList.setFocusable(false);
              activity.resultList.setVisibility(0);
              if (activity.headerContainer.getChildCount() == 0) {
                Bundle reportBundle = new Bundle();
                NSAdLoader loader = new NSAdLoader(activity, activity.sourceTag);
                reportBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), loader.adPool.getPlacementConfig().placementId);
                Analytics.EventBuilder analyticsEvBuilder = Analytics.createEvent(activity.sourceTag);
                analyticsEvBuilder.setStage(Analytics.EventStage.END);
                analyticsEvBuilder.setTarget(Analytics.EventTarget.SECONDARY);
                analyticsEvBuilder.extras = reportBundle;
                analyticsEvBuilder.send();
              } else {
                Analytics.EventBuilder analyticsEvBuilder = Analytics.createEvent(activity.sourceTag);
                analyticsEvBuilder.setStage(Analytics.EventStage.START);
                analyticsEvBuilder.setTarget(Analytics.EventTarget.SECONDARY);
                analyticsEvBuilder.send();
              }
              // Icon and header text move for 500 ms. The view with id eg moves with an overshoot,
              // and the content view enters on an arc over 700 ms.
              Transition vibrateWinTransition = new ChangeBounds();
              vibrateWinTransition.addTargetId(R.id.oz);
              vibrateWinTransition.addTargetId(R.id.a5m);
              vibrateWinTransition.duration = 500L;
              Transition vibrateBoltTransition = new ChangeBounds();
              vibrateBoltTransition.addTargetId(R.id.eg);
              vibrateBoltTransition.duration = 500L;
              vibrateBoltTransition.interpolator = new OvershootInterpolator(1.0F);
              VisibilityTransition flingTransition = new VisibilityTransition(1, true);
              flingTransition.pathMotion = new ArcMotion();
              flingTransition.addTargetId(R.id.xo);
              flingTransition.duration = 700L;
              TransitionSet transition = new TransitionSet();
              transition.addTransition(vibrateWinTransition);
              transition.addTransition(vibrateBoltTransition);
              transition.addTransition(flingTransition);
              transition.setOrdering(1);
              // The transition set is applied to transitionRoot before the constraint and
              // visibility changes below.
              ViewGroupUtils.applyTransition(activity.transitionRoot, transition);
              LayoutSwitcher lytSwitcher = new LayoutSwitcher();
              // Constraints from the ef layout are applied to rootLayout, and the eg view is
              // resized to 172 dp converted to pixels.
              lytSwitcher.load(activity, R.layout.ef);
              lytSwitcher.applyTo(activity.rootLayout);
              View thunderIcon = activity.findViewById(R.id.eg);
              ViewGroup.LayoutParams iconLayoutParams = thunderIcon.getLayoutParams();
              iconLayoutParams.height = DeviceUtils.dpToPx(172.0F);
              thunderIcon.setLayoutParams(iconLayoutParams);
              activity.contentView.setVisibility(View.VISIBLE);
              activity.findViewById(R.id.ks)
                  .setVisibility(View.GONE);
              // ResultTransitionListener receives the content transition's callbacks; message 5 is
              // then queued for the next looper pass.
              flingTransition.addListener(new ResultTransitionListener(activity));
              activity.handler.obtainMessage(5)
                  .sendToTarget();
            }

            break;
          }
          case 5: {
            onRevealStarted(activity);
            break;
          }
          case 11: {
            triggerIconAnimation(activity);
            break;
          }
          case 12: {
            ((AnimatorSet) msg.obj).start();
            break;
          }
          case 14: {
            scheduleDelay(activity, 500L, 1);
            throw null;
          }
          case 20: {
            // Posted by showInterstitialAd when no interstitial is shown.
            loadInBackground(activity);
            break;
          }
          case 7: {
            updateItems(activity, (List) msg.obj);
            break;
          }
          case 22: {
            // End of the wait set in setupIconAnimation; from here back and Up navigation work.
            activity.isReady = true;
            break;
          }
          case 100: {
            showInterstitialAd(activity);
            break;
          }
        }
      }
    }
  }
}
