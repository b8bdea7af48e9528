/*
 * Shows live network throughput for the device and for up to eight apps, plus a label naming the
 * current Wi-Fi network or mobile operator. On resume, the screen starts or reuses a shared
 * UsageMonitor worker thread, and TrafficSnapshot objects reach onEventMainThread through the
 * event bus the activity registers with in onCreate. Each snapshot is posted to the weakly
 * referenced ActivityHandler, which applies it to the header views and to appItems, the list that
 * NetSpeedAdapter renders. When launched in mode 2, the first snapshot also schedules a delayed
 * reveal animation. Native and interstitial ads are shown unless DeviceDashApp.adsDisabled is set.
 */
package com.ns.dd.app.netspeed;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.adext.ads.NSAdChoicesView;
import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSInterstitialAd;
import com.android.adext.ads.NSMediaView;
import com.android.adext.ads.NSNativeAdView;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.MainActivity;
import com.ns.dd.app.ram.BatterySaverActivity;
import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.ActivityClickListener;
import app.core.ActivityTransitions;
import app.core.AppIconLoader;
import app.core.AppUsageStats;
import app.core.BaseActivity;
import app.core.BooleanOption;
import app.core.Compat;
import core.DeviceInfo;
import app.core.EventBus2;
import app.core.EventTracker2;
import app.core.Messages;
import app.core.NativeAdRenderer;
import app.core.NetSpeedAdCallback;
import app.core.PermissionChecker;
import app.core.PermissionRequester;
import app.core.RevealAnimatorListener;
import app.core.RevealUpdateListener;
import app.core.StringDecoder;
import app.core.TrafficMonitorTask;
import app.core.TrafficSnapshot;
import app.core.UsageMonitor;
import app.core.ViewGroupUtils;

public class NetSpeedActivity extends BaseActivity {
   /**
    * Boolean option that defaults to false. Together with DeviceDashApp.adsDisabled, it decides
    * whether onResume preloads an interstitial and onBackPressed shows one.
    */
   public static final BooleanOption adGate = new BooleanOption(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
   /**
    * Set in onCreate only for intent mode 2. onEventMainThread clears it on the first snapshot, so
    * the reveal animation is scheduled at most once per activity instance.
    */
   public boolean awaitingFirstResult;
   public FrameLayout adContainer;
   public View loadingView;
   public boolean launchedFromMain;
   public ImageView downloadIcon;
   public TextView downloadText;
   public WifiManager wifiManager;
   public View revealView;
   public ImageView uploadIcon;
   public View placeholderView;
   public TextView networkNameText;
   /**
    * Backing list for NetSpeedAdapter. Handler message 1 replaces its contents and message 2
    * appends to them, both on the main thread before notifyDataSetChanged.
    */
   public final List<AppUsageStats> appItems = new ArrayList<>();
   public NetSpeedActivity.NetSpeedAdapter speedAdapter;
   /**
    * Lets the launch event in onResume be tracked only on the first resume of this instance, not
    * on every return to the screen.
    */
   public boolean firstResume = true;
   /**
    * Created in the constructor so it exists before onCreate. It holds the activity only weakly,
    * so pending messages do not keep a destroyed activity reachable.
    */
   public final NetSpeedActivity.ActivityHandler handler;
   public TextView uploadText;

   public NetSpeedActivity() {
      this.handler = new NetSpeedActivity.ActivityHandler(this);
   }

   /**
    * Handles message 2. It refreshes the network label and appends the snapshot's apps without
    * clearing, so entries from earlier snapshots stay in front. Nothing is done once the activity
    * is finishing.
    */
   public static void updateAppList(NetSpeedActivity activity, TrafficSnapshot snapshot) {
      if (!activity.isFinishing()) {
         activity.updateNetworkLabel(activity.getNetworkType());
         activity.appItems.addAll(snapshot.apps);
         activity.speedAdapter.notifyDataSetChanged();
      }

   }

   /**
    * Handles message 1. It refreshes the label, recolours the header arrows, replaces the app list
    * and writes the formatted totals into the header text views.
    */
   public static void updateSpeedAndList(NetSpeedActivity activity, TrafficSnapshot snapshot) {
      if (!activity.isFinishing()) {
         activity.updateNetworkLabel(activity.getNetworkType());
         // The cutoff is strictly greater than 102400 bytes (100 × 1024). A snapshot of exactly
         // 102400 bytes still gets the normal colour and the jk icon.
         if (snapshot.downloadBytes > 102400L) {
            activity.downloadText.setTextColor(activity.getResources().getColor(R.color.si));
            activity.downloadIcon.setImageResource(R.drawable.hn);
         } else {
            activity.downloadText.setTextColor(activity.getResources().getColor(R.color.sf));
            activity.downloadIcon.setImageResource(R.drawable.jk);
         }

         // Upload uses a lower cutoff of 20480 bytes (20 × 1024), so 30000 upload bytes get the
         // highlighted colour while 30000 download bytes would not.
         if (snapshot.uploadBytes > 20480L) {
            activity.uploadText.setTextColor(activity.getResources().getColor(R.color.si));
            activity.uploadIcon.setImageResource(R.drawable.ho);
         } else {
            activity.uploadText.setTextColor(activity.getResources().getColor(R.color.sf));
            activity.uploadIcon.setImageResource(R.drawable.re);
         }

         // Clearing before addAll makes the list mirror this snapshot only, unlike updateAppList,
         // which appends.
         activity.appItems.clear();
         activity.appItems.addAll(snapshot.apps);
         activity.speedAdapter.notifyDataSetChanged();
         TextView speedText = activity.downloadText;
         // The size text comes from DeviceInfo.formatByteSize. It is handed to
         // Messages.appendToView in a StringBuilder together with the target view and two byte
         // arrays.
         Messages.appendToView(new byte[]{(byte)-26, (byte)50}, new byte[]{(byte)-55, (byte)65}, (new StringBuilder()).append(DeviceInfo.formatByteSize(snapshot.downloadBytes)), speedText);
         speedText = activity.uploadText;
         Messages.appendToView(new byte[]{(byte)-73, (byte)63}, new byte[]{(byte)-104, (byte)76}, (new StringBuilder()).append(DeviceInfo.formatByteSize(snapshot.uploadBytes)), speedText);
      }

   }

   /**
    * Static bridge so the anonymous URLSpan subclasses in updateNetworkLabel can start a
    * permission request through PermissionRequester with their own request code.
    */
   public static void requestPermissionsFor(NetSpeedActivity activity, String[] permissions, int requestCode) {
      PermissionRequester.requestPermissions(activity, permissions, requestCode);
   }

   /**
    * Inflates with adContainer as parent only for layout parameters, without attaching.
    * showNativeAd adds the renderer's returned view itself.
    */
   public final NSNativeAdView inflateAdView() {
      return (NSNativeAdView)this.getLayoutInflater().inflate(R.layout.ec, this.adContainer, false);
   }

   // 0 = no connection, 1 = wifi, 2 = mobile
   public int getNetworkType() {
      // Wraps the ConnectivityManager lookup in a helper, so the mapping of active network to 0, 1
      // or 2 in the comment above lives in one place.
      ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      // A null active network means no connection, so the code returns 0 without inspecting any
      // type.
      if (networkInfo == null) {
         return 0;
      } else {
         int type = networkInfo.getType();
         // A mobile network counts as type 2 only when getExtraInfo is non-null. Otherwise, like
         // any type other than 0 or 1, it falls through to 0.
         if (type == 0) {
            if (networkInfo.getExtraInfo() != null) {
               return 2;
            }
         } else if (type == 1) {
            return 1;
         }

         return 0;
      }
   }

   @Override
   public void onBackPressed() {
      // When opened from MainActivity, that activity is started again with a flag before this one
      // finishes, so back leads to it.
      if (this.launchedFromMain) {
         Intent intent = new Intent(this, MainActivity.class);
         intent.setFlags(67108864);
         this.startActivity(intent);
      }

      // The interstitial is checked only after super.onBackPressed has started finishing, so it is
      // shown over the screen being left. A not-yet-loaded ad is simply skipped.
      super.onBackPressed();
      if (!DeviceDashApp.adsDisabled && adGate.getValue()) {
         NSInterstitialAd interstitialAd = new NSInterstitialAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
         if (interstitialAd.isLoaded()) {
            interstitialAd.show(this);
         }

      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.al);
      // The isRegistered guard keeps a second register call from happening if onCreate runs on an
      // instance that is already registered.
      if (!EventBus2.getInstance().isRegistered(this)) {
         EventBus2.getInstance().register(this);
      }

      ListView listView = (ListView)this.findViewById(R.id.rj);
      // The adapter is stored in speedAdapter before any snapshot can arrive, because both update
      // methods call notifyDataSetChanged on it.
      NetSpeedActivity.NetSpeedAdapter adapter = new NetSpeedActivity.NetSpeedAdapter();
      this.speedAdapter = adapter;
      listView.setAdapter(adapter);
      this.networkNameText = (TextView)this.findViewById(R.id.a6y);
      this.downloadText = (TextView)this.findViewById(R.id.a50);
      this.uploadText = (TextView)this.findViewById(R.id.a6c);
      this.downloadIcon = (ImageView)this.findViewById(R.id.ox);
      this.uploadIcon = (ImageView)this.findViewById(R.id.oy);
      this.wifiManager = (WifiManager)this.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.loadingView = this.findViewById(R.id.ra);
      this.placeholderView = this.findViewById(R.id.uf);
      ImageView appIconView = (ImageView)this.findViewById(com.applovin.sdk.R.id.icon);
      TextView usageText = (TextView)this.findViewById(R.id.a2x);
      this.revealView = this.findViewById(R.id.dj);
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.a3n));
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
      String appLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
      long startTime = System.currentTimeMillis();
      int mode = 0;
      // Without an intent, the decoded defaults for package and label, a start time of now and
      // mode 0 are kept. Mode 0 hides the placeholder below.
      if (this.getIntent() != null) {
         this.launchedFromMain = this.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
         mode = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
         packageName = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
         startTime = this.getIntent().getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
         appLabel = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // Only mode 2 uses the app placeholder and the delayed reveal. Every other mode hides the
      // placeholder.
      if (mode == 2) {
         this.awaitingFirstResult = true;
         // Comparing the decoded constant against packageName keeps the equals call safe when
         // getStringExtra returned null.
         if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packageName)) {
            this.findViewById(R.id.fu).setOnClickListener(new ActivityClickListener(this, packageName));
            // Whole minutes since the start time, floored by integer division and raised to at
            // least 1. For example, 150000 ms gives 2, and 30000 ms gives 0, which is shown as 1.
            long elapsedMinutes = (System.currentTimeMillis() - startTime) / 60000L;
            long shownMinutes = elapsedMinutes;
            if (elapsedMinutes < 1L) {
               shownMinutes = 1L;
            }

            Drawable appIcon;
            // If the package is no longer installed, the platform's default app icon is used
            // instead of failing.
            try {
               PackageManager packageManager = this.getPackageManager();
               appIcon = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
            } catch (PackageManager.NameNotFoundException e) {
               appIcon = this.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
            }

            appIconView.setImageDrawable(appIcon);
            usageText.setText(this.getString(R.string.wh, appLabel, shownMinutes));
         } else {
            // With the default package, there is no app to describe, so the placeholder is hidden.
            this.placeholderView.setVisibility(8);
         }
      } else {
         this.placeholderView.setVisibility(8);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Unregistering here stops the bus from delivering snapshots to a destroyed activity.
      if (EventBus2.getInstance().isRegistered(this)) {
         EventBus2.getInstance().unregister(this);
      }

      // Removing all callbacks and messages drops a pending delayed message 3, so the reveal
      // animation cannot start after destruction.
      NetSpeedActivity.ActivityHandler activityHandler = this.handler;
      if (activityHandler != null) {
         activityHandler.removeCallbacksAndMessages((Object)null);
      }

   }

   /**
    * Runs on the main thread for each snapshot. It hides the loading view and routes full updates
    * to message 2 and the rest to message 1, so the list change happens in a later handler pass.
    */
   public void onEventMainThread(TrafficSnapshot snapshot) {
      this.loadingView.setVisibility(8);
      if (snapshot.fullUpdate) {
         this.handler.obtainMessage(2, snapshot).sendToTarget();
      } else {
         this.handler.obtainMessage(1, snapshot).sendToTarget();
      }

      // The first snapshot in mode 2 schedules message 3 for 800 ms later, after the list has been
      // filled.
      if (this.awaitingFirstResult) {
         this.awaitingFirstResult = false;
         this.handler.sendEmptyMessageDelayed(3, 800L);
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow is treated the same as the back key, including the return to
      // MainActivity and the interstitial.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // An empty result array, for example from a cancelled request, is ignored before index 0 is
      // read.
      if (grantResults.length == 0) {
      } else {
         // Code 1000 comes from the mobile label link and code 1001 from the Wi-Fi label link.
         // Either one, when granted, rebuilds the label with the newly available details.
         if (requestCode == 1000) {
            if (grantResults[0] == 0) {
               this.updateNetworkLabel(this.getNetworkType());
            }
         } else if (requestCode == 1001 && grantResults[0] == 0) {
            this.updateNetworkLabel(this.getNetworkType());
            return;
         }

      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // A native ad that is already loaded is shown at once. Otherwise, NetSpeedAdCallback is
      // attached before loadAd so that a later load can be delivered.
      if (!DeviceDashApp.adsDisabled) {
         NSAdLoader adLoader = new NSAdLoader(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
         if (adLoader.isLoaded()) {
            this.showNativeAd(adLoader.getOrLoadAd());
         } else {
            adLoader.setAdListener(new NetSpeedAdCallback(this, adLoader));
            adLoader.loadAd();
         }
      }

      // The interstitial pool is preloaded here so that onBackPressed can find a loaded ad. It
      // uses the same two gates as the show call.
      if (!DeviceDashApp.adsDisabled && adGate.getValue()) {
         (new NSInterstitialAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}))).adPool.preload();
      }

      // The launch event is tracked once per instance, and only when opened from MainActivity.
      if (this.launchedFromMain) {
         boolean isFirstResume = this.firstResume;
         if (isFirstResume) {
            EventTracker2.instance.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.firstResume = false;
         }
      }

      Application application = this.getApplication();
      // Double-checked creation of the shared UsageMonitor. The second null test inside the class
      // lock keeps two threads from each creating an instance.
      if (UsageMonitor.instance == null) {
         synchronized (UsageMonitor.class) {
            if (UsageMonitor.instance == null) {
               UsageMonitor.instance = new UsageMonitor(application);
            }
         }
      }

      UsageMonitor monitor = UsageMonitor.instance;
      // The monitor is marked active before its worker is checked.
      monitor.active = true;
      Application monitorApplication = monitor.app;
      // A worker is reused when it is still alive. A new TrafficMonitorTask thread replaces it
      // only when it was never created or has ended.
      Thread monitorThread = monitor.worker;
      // Start the monitoring thread only if it is not already running
      if (monitorThread == null || !monitorThread.isAlive()) {
         (monitor.worker = new Thread(new TrafficMonitorTask(monitor, monitorApplication))).start();
      }
   }

   public void showNativeAd(NativeAdRenderer renderer) {
      if (!DeviceDashApp.adsDisabled) {
         // A null renderer leaves the container unchanged.
         if (renderer == null) {
            return;
         }

         // Starts a delayed transition on the root, so the container's appearance and resize are
         // animated.
         ViewGroupUtils.beginDelayedTransition((ViewGroup)this.findViewById(R.id.yk), null);
         this.adContainer = (FrameLayout)this.findViewById(R.id.qa);
         NSNativeAdView adView = this.inflateAdView();
         this.adContainer.setBackgroundResource(R.drawable.r1);
         // Removing earlier children means repeated calls leave a single ad view in the container.
         this.adContainer.removeAllViews();
         FrameLayout container = this.adContainer;
         // Each subview is assigned to its ad slot before the renderer is called, so
         // createNativeAdView receives a fully wired template.
         adView.setMediaView((NSMediaView)adView.findViewById(R.id.bn));
         adView.setHeadLineView((TextView)adView.findViewById(R.id.bm));
         adView.setIconView(adView.findViewById(R.id.ad_icon));
         adView.setBodyView((TextView)adView.findViewById(R.id.bd));
         adView.setAdChoiceView((NSAdChoicesView)adView.findViewById(R.id.ty));
         adView.setCallToActionView((TextView)adView.findViewById(R.id.be));
         adView.setStoreView((TextView)adView.findViewById(R.id.bt));
         adView.setSponsorView((TextView)adView.findViewById(R.id.ad_sponsor_label));
         adView.setAdvertiserView((TextView)adView.findViewById(R.id.ba));
         container.addView(renderer.createNativeAdView(adView));
         this.adContainer.setVisibility(0);
      }
   }

   /**
    * Builds the label from getNetworkType's code. Type 0 uses a string resource, type 1 the Wi-Fi
    * SSID and type 2 the operator name plus a network-generation name. Any other value leaves the
    * text empty.
    */
   public void updateNetworkLabel(int connectionType) {
      TelephonyManager telephonyManager = (TelephonyManager)this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      CharSequence label = "";
      if (connectionType != 0) {
         if (connectionType != 1) {
            if (connectionType == 2) {
               // When the permission check does not return 0, the operator text uses
               // getNetworkTypeName(0). The whole text becomes a link whose click requests
               // permissions with code 1000.
               if (PermissionChecker.checkPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                  int mobileType = telephonyManager.getNetworkType();
                  label = (new StringBuilder()).append(telephonyManager.getNetworkOperatorName()).append(" ").append(this.getNetworkTypeName(mobileType)).toString();
               } else {
                  String operatorText = (new StringBuilder()).append(telephonyManager.getNetworkOperatorName()).append(" ").append(this.getNetworkTypeName(0)).toString();
                  // The span is given an empty URL, and onClick is overridden, so a tap only
                  // requests permissions. LinkMovementMethod is set on the view so the span
                  // receives taps.
                  URLSpan permissionSpan = new URLSpan("") {
                     @Override
                     public void onClick(View view) {
                        NetSpeedActivity.requestPermissionsFor(NetSpeedActivity.this, new String[]{}, 1000);
                     }
                  };
                  SpannableStringBuilder builder = new SpannableStringBuilder(operatorText);
                  builder.setSpan(permissionSpan, 0, operatorText.length(), 33);
                  this.networkNameText.setMovementMethod(LinkMovementMethod.getInstance());
                  label = builder;
               }
            }
         } else {
            // A null or empty SSID leaves the label empty. A quoted SSID such as "Home" is shown
            // as Home, without quotes.
            String ssid = this.wifiManager.getConnectionInfo().getSSID();
            // When the SSID equals the decoded constant, it is shown unchanged but made clickable,
            // requesting permissions with code 1001.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ssid)) {
               SpannableStringBuilder builder = new SpannableStringBuilder(ssid);
               URLSpan permissionSpan = new URLSpan("") {
                  @Override
                  public void onClick(View view) {
                     NetSpeedActivity.requestPermissionsFor(NetSpeedActivity.this, new String[]{}, 1001);
                  }
               };
               builder.setSpan(permissionSpan, 0, ssid.length(), 33);
               this.networkNameText.setMovementMethod(LinkMovementMethod.getInstance());
               label = builder;
            } else if (!TextUtils.isEmpty(ssid)) {
               // Strip the quotes that surround the SSID
               label = ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"'
                       ? ssid.substring(1, ssid.length() - 1) : ssid;
            }
         }
      } else {
         // Type 0 means no active or usable connection, so a fixed resource string is shown.
         label = this.getResources().getString(R.string.wt);
      }

      this.networkNameText.setText(label);
   }

   /**
    * Maps TelephonyManager.getNetworkType codes to four decoded names. Code 0 has its own name,
    * the listed codes fall into three groups, and unlisted codes map to an empty string.
    */
   public final String getNetworkTypeName(int networkType) {
      switch (networkType) {
         case 0:
            return StringDecoder.decode(new byte[]{}, new byte[]{});
         case 1:
         case 2:
         case 4:
         case 7:
         case 11:
            return StringDecoder.decode(new byte[]{}, new byte[]{});
         case 3:
         case 5:
         case 6:
         case 8:
         case 9:
         case 10:
         case 12:
         case 14:
         case 15:
            return StringDecoder.decode(new byte[]{}, new byte[]{});
         case 13:
            return StringDecoder.decode(new byte[]{}, new byte[]{});
         default:
            return "";
      }
   }

   /**
    * Static nested class, so it holds no implicit reference to the activity. The weak reference is
    * cleared once the activity is collected.
    */
   public static class ActivityHandler extends Handler {
      public final WeakReference<NetSpeedActivity> activityRef;

      public ActivityHandler(NetSpeedActivity activity) {
         this.activityRef = new WeakReference<>(activity);
      }

      @Override
      public void handleMessage(Message message) {
         // Messages are dropped when the activity is gone or finishing: 1 replaces the list, 2
         // appends to it, and 3 starts the reveal animation.
         NetSpeedActivity activity = this.activityRef.get();
         if (activity != null) {
            if (!activity.isFinishing()) {
               int what = message.what;
               if (what != 1) {
                  if (what != 2) {
                     if (what == 3) {
                        activity.revealView.setVisibility(0);
                        // Animates an integer from 0 to 64 dp converted to pixels over one second.
                        // RevealUpdateListener and RevealAnimatorListener apply each value and the
                        // end state to the activity.
                        ValueAnimator animator = ValueAnimator.ofInt(0, ActivityTransitions.dpToPx(64.0F));
                        animator.addUpdateListener(new RevealUpdateListener(activity));
                        animator.addListener(new RevealAnimatorListener(activity));
                        animator.setDuration(1000L);
                        animator.start();
                     }
                  } else {
                     NetSpeedActivity.updateAppList(activity, (TrafficSnapshot)message.obj);
                  }
               } else {
                  NetSpeedActivity.updateSpeedAndList(activity, (TrafficSnapshot)message.obj);
               }
            }

         }
      }
   }

   /**
    * Renders at most the first eight entries of appItems, using the same thresholds, colours and
    * icons as the header.
    */
   public class NetSpeedAdapter extends BaseAdapter {
      @Override
      public int getCount() {
         // The count is capped at 8, so positions passed to getItem and getView stay below both 8
         // and the list size.
         return Math.min(NetSpeedActivity.this.appItems.size(), 8);
      }

      @Override
      public Object getItem(int position) {
         return NetSpeedActivity.this.appItems.get(position);
      }

      @Override
      public long getItemId(int position) {
         return (long)position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         // The item is read before the views are bound. It is final because the click listener
         // below captures it.
         final AppUsageStats item = NetSpeedActivity.this.appItems.get(position);
         NetSpeedActivity.NetSpeedAdapter.ViewHolder holder;
         View itemView;
         // ViewHolder caching: a new row is inflated and its views looked up once. Recycled rows
         // reuse the holder stored in their tag.
         if (convertView == null) {
            holder = new NetSpeedActivity.NetSpeedAdapter.ViewHolder();
            itemView = NetSpeedActivity.this.getLayoutInflater().inflate(R.layout.dd, parent, false);
            holder.appIcon = (ImageView)itemView.findViewById(R.id.ue);
            holder.nameText = (TextView)itemView.findViewById(R.id.uc);
            holder.downloadSpeedText = (TextView)itemView.findViewById(R.id.ud);
            holder.uploadSpeedText = (TextView)itemView.findViewById(R.id.ug);
            holder.downloadIcon = (ImageView)itemView.findViewById(R.id.a0u);
            holder.uploadIcon = (ImageView)itemView.findViewById(R.id.a0v);
            holder.actionButton = (TextView)itemView.findViewById(R.id.fu);
            itemView.setTag(holder);
         } else {
            holder = (NetSpeedActivity.NetSpeedAdapter.ViewHolder)convertView.getTag();
            itemView = convertView;
         }

         String appName = item.label;
         if (appName != null) {
            holder.nameText.setText(appName);
         }

         // Loads the package's icon into the row, with jq as the fallback drawable.
         AppIconLoader.instance.load(item.packageName, R.drawable.jq, holder.appIcon);
         // Same 102400-byte cutoff as the header, but the icon is also tinted with the chosen
         // colour so recycled rows never keep an old tint.
         if (item.rxBytes > 102400L) {
            int color = NetSpeedActivity.this.getResources().getColor(R.color.si);
            holder.downloadSpeedText.setTextColor(color);
            holder.downloadIcon.setImageResource(R.drawable.hn);
            Compat.TintCompat.setImageTint(holder.downloadIcon, ColorStateList.valueOf(color));
         } else {
            int color = NetSpeedActivity.this.getResources().getColor(R.color.sf);
            holder.downloadSpeedText.setTextColor(color);
            holder.downloadIcon.setImageResource(R.drawable.jk);
            Compat.TintCompat.setImageTint(holder.downloadIcon, ColorStateList.valueOf(color));
         }

         if (item.txBytes > 20480L) {
            int color = NetSpeedActivity.this.getResources().getColor(R.color.si);
            holder.uploadSpeedText.setTextColor(color);
            holder.uploadIcon.setImageResource(R.drawable.ho);
            Compat.TintCompat.setImageTint(holder.uploadIcon, ColorStateList.valueOf(color));
         } else {
            int color = NetSpeedActivity.this.getResources().getColor(R.color.sf);
            holder.uploadSpeedText.setTextColor(color);
            holder.uploadIcon.setImageResource(R.drawable.re);
            Compat.TintCompat.setImageTint(holder.uploadIcon, ColorStateList.valueOf(color));
         }

         TextView speedText = holder.downloadSpeedText;
         Messages.appendToView(new byte[]{(byte)-109, (byte)93}, new byte[]{(byte)-68, (byte)46}, (new StringBuilder()).append(DeviceInfo.formatByteSize(item.rxBytes)), speedText);
         speedText = holder.uploadSpeedText;
         Messages.appendToView(new byte[]{(byte)-123, (byte)-119}, new byte[]{(byte)-86, (byte)-6}, (new StringBuilder()).append(DeviceInfo.formatByteSize(item.txBytes)), speedText);
         // A new listener is set on each bind, so a recycled row acts on its current item's
         // package, not on the one it showed before.
         holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               BatterySaverActivity.isSupported();
               BatterySaverActivity.startScan(NetSpeedActivity.this, true, true, item.packageName);
            }
         });
         // The button is enabled according to shouldTrack and then given visibility 8, which hides
         // it in every row.
         holder.actionButton.setEnabled(item.shouldTrack);
         holder.actionButton.setVisibility(8);
         return itemView;
      }

      /**
       * Holds one row's views, looked up once at inflation and stored as the row's tag.
       */
      public class ViewHolder {
         public TextView downloadSpeedText;
         public ImageView appIcon;
         public TextView actionButton;
         public ImageView downloadIcon;
         public ImageView uploadIcon;
         public TextView nameText;
         public TextView uploadSpeedText;
      }
   }
}
