/*
 * Shows an analysis screen for one installed package named by an intent extra, alongside native
 * and interstitial ads. onCreate checks the package, then builds an AppSummary on a background
 * thread from PackageInspector.inspectPackage and posts it to the UI thread. There it fills the
 * header fields, an extra action row, up to two permission rows and a view-more row.
 * Independently, unless PrefsHelper.isDefault() is true, it puts a loading layout in adContainer
 * and swaps in a native ad through populateNativeAd once the loader has one. onBackPressed may
 * show an interstitial first, and adShown limits that to once per activity instance.
 */
package com.ns.dd.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSInterstitialAd;
import com.android.adext.ads.NSNativeAdView;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;

import app.core.AppInfoClickListener;
import app.core.BaseActivity;
import app.core.CardView;
import app.core.DeviceInfoPage;
import app.core.DeviceInfoTab;
import app.core.DeviceUtils;
import app.core.DeviceInfoUtils;
import app.core.NativeAdRenderer;
import app.core.PackageInspector;
import app.core.PackageInspector2;
import app.core.PageRegistry;
import app.core.PrefsHelper;
import app.core.RateLimiter;
import app.core.SplashActivityBase;
import app.core.StringDecoder;
import app.core.StringUtil;

/**
 * Screen state is split between fields set in onCreate and flags read on back press; the views
 * below are only assigned after the package checks pass.
 */
public class NewInstalledAppAnalyzeActivity extends BaseActivity {

    /**
     * Read from the launch intent; past onCreate's early returns it is non-empty and installed,
     * and the worker thread reads it to inspect the package.
     */
    public String packageName;
    public CardView adContainer;
    /**
     * Used only in onBackPressed: shouldShow gates the interstitial and recordAttempt is called
     * after one is shown.
     */
    public final RateLimiter adLimiter = new RateLimiter(StringDecoder.decode(new byte[]{}, new byte[]{}), 30000L, 10L, 3L);
    /**
     * Set once an interstitial has been shown, so every later back press goes straight to the
     * default handling.
     */
    public boolean adShown;
    public ViewGroup infoContainer;
    public LinearLayout permissionsContainer;
    /**
     * Plain holder built off the UI thread; if a registry item is null its fields stay null,
     * versionCode stays 0 and permissions stays empty.
     */
    public static class AppSummary {
        public Drawable icon;
        public String appName;
        public String appVersion;
        public String appSize;
        public String installDate;
        public String description;
        public final ArrayList<DeviceInfoPage.InfoItem> permissions = new ArrayList<>();
        public int versionCode;

        /**
         * Item 0 supplies the header fields and item 8 the permission list; the fields are copied
         * as they stand from the DeviceInfoTab members.
         */
        public AppSummary(PageRegistry source) {
            DeviceInfoTab info = (DeviceInfoTab) source.getItem(0);
            if (info != null) {
                appName = info.manufacturer;
                appVersion = info.model;
                installDate = info.buildId;
                versionCode = info.cpuCores;
                // appSize is not a single field: hardware, a separator and totalBytes are joined
                // and then passed through StringUtil.decode.
                StringBuilder builder = new StringBuilder().append(info.hardware)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(info.totalBytes);
                appSize = StringUtil.decode(new byte[]{-38}, new byte[]{-13, 35}, builder);
                icon = info.icon;
                description = info.kernel;
            }
            // A null page leaves the permission list empty, which later selects the no-permissions
            // title.
            DeviceInfoPage permissions = (DeviceInfoPage) source.getItem(8);
            if (permissions != null) {
                for (DeviceInfoPage.InfoItem item : permissions.allItems) {
                    // Keeps only non-null items whose hint is non-empty and lacks the decoded
                    // marker, so the count shown in the title reflects only kept items.
                    if (item != null && !TextUtils.isEmpty(item.hint) && !item.hint.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        this.permissions.add(item);
                    }
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Show an interstitial once per screen when the rate limit and interval allow it
        if (!PrefsHelper.isDefault() && adLimiter.shouldShow() && DeviceInfoUtils.isIntervalElapsed() && !adShown) {
            final NSInterstitialAd interstitial = new NSInterstitialAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If the ad is not loaded yet this falls through to normal back handling, and adShown
            // stays false so a later press can try again.
            if (interstitial.isLoaded()) {
                // The screen closes only when the ad is closed, and only if the activity is not
                // already finishing or destroyed.
                interstitial.setAdListener(new SplashActivityBase() {
                    @Override
                    public void onAdClosed() {
                        if (!isFinishing() && !isDestroyed()) {
                            NewInstalledAppAnalyzeActivity.super.onBackPressed();
                        }
                    }
                });
                interstitial.show(this);
                // The limiter, the per-screen flag and the session record all count this display;
                // the return keeps super.onBackPressed from closing the screen under the ad.
                adLimiter.recordAttempt();
                adShown = true;
                DeviceInfoUtils.recordSessionStart(true);
                return;
            }
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b5);
        Toolbar toolbar = findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        setupActionBar();
        Intent intent = getIntent();
        // A missing or empty extra ends the screen at once; the return skips the rest of setup,
        // which needs the package.
        packageName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(packageName)) {
            finish();
            return;
        }
        // A package that is not installed gets a short toast before the screen closes.
        if (!DeviceUtils.isPackageInstalled(this, packageName)) {
            Toast.makeText(this, R.string.ac, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        adContainer = findViewById(R.id.bi);
        infoContainer = findViewById(R.id.og);
        permissionsContainer = findViewById(R.id.vt);
        // Inspection runs on a plain thread so the UI thread is not blocked; as an anonymous inner
        // class it keeps a reference to the activity until it ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AppSummary summary = new AppSummary(PackageInspector.inspectPackage(NewInstalledAppAnalyzeActivity.this, packageName));
                // Checked here and again inside the posted runnable, because the activity can
                // finish between posting and running.
                if (!isDestroyed() && !isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (summary != null && !isDestroyed() && !isFinishing()) {
                                ((ImageView) findViewById(com.applovin.sdk.R.id.icon)).setImageDrawable(summary.icon);
                                LayoutInflater inflater = LayoutInflater.from(NewInstalledAppAnalyzeActivity.this);
                                TextView appName = infoContainer.findViewById(R.id.dw);
                                appName.setText(summary.appName);
                                TextView appVersion = infoContainer.findViewById(R.id.w6);
                                appVersion.setText(summary.appVersion);
                                final TextView appSize = infoContainer.findViewById(R.id.a7e);
                                appSize.setText(getString(R.string.a6q) + StringDecoder.decode(new byte[]{}, new byte[]{}) + summary.appSize);
                                TextView installDate = infoContainer.findViewById(R.id.dz);
                                installDate.setText(getString(R.string.ch) + StringDecoder.decode(new byte[]{}, new byte[]{}) + summary.installDate);
                                TextView versionCode = infoContainer.findViewById(R.id.a2h);
                                versionCode.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + summary.versionCode);
                                final TextView appDescription = infoContainer.findViewById(R.id.u3);
                                if (TextUtils.isEmpty(summary.description)) {
                                    appDescription.setVisibility(View.VISIBLE);
                                } else {
                                    appDescription.setText(summary.description);
                                }
                                // The extra row reuses layout b8 and is itself non-clickable; only
                                // its text view and the of view receive the AppInfoClickListener.
                                View whatsNew = inflater.inflate(R.layout.b8, infoContainer, false);
                                TextView whatsNewText = whatsNew.findViewById(R.id.sz);
                                whatsNewText.setText(R.string.ml);
                                whatsNew.setClickable(false);
                                whatsNew.setFocusable(false);
                                infoContainer.addView(whatsNew, new LinearLayout.LayoutParams(-1, -2));
                                AppInfoClickListener actionListener = new AppInfoClickListener(NewInstalledAppAnalyzeActivity.this);
                                findViewById(R.id.of).setOnClickListener(actionListener);
                                whatsNewText.setOnClickListener(actionListener);
                                // The title is either the fixed gw-style empty string gx or the gy
                                // format filled with the kept count.
                                boolean noPermissions = summary.permissions.isEmpty();
                                TextView title = permissionsContainer.findViewById(R.id.vu);
                                if (noPermissions) {
                                    title.setText(R.string.gx);
                                } else {
                                    title.setText(String.format(getString(R.string.gy), summary.permissions.size()));
                                }
                                View lastSeparator = null;
                                // Shows at most the first two kept permissions: with five kept,
                                // the title reports 5 but rows are added only for indices 0 and 1.
                                // A null entry would still use one of the two slots.
                                for (int i = 0; i < 2 && i < summary.permissions.size(); i++) {
                                    DeviceInfoPage.InfoItem item = summary.permissions.get(i);
                                    if (item != null) {
                                        View row = inflater.inflate(R.layout.b7, permissionsContainer, false);
                                        ((TextView) row.findViewById(R.id.a5e)).setText(item.name);
                                        ((TextView) row.findViewById(R.id.a1e)).setText(PackageInspector2.defaultIfEmpty(item.text));
                                        ((TextView) row.findViewById(R.id.wt)).setText(item.hint);
                                        ((TextView) row.findViewById(R.id.j5)).setText(item.detail);
                                        permissionsContainer.addView(row, new LinearLayout.LayoutParams(-1, -2));
                                        // Remembers the last added row's separator so it can be
                                        // hidden below; with no rows it stays null and nothing is
                                        // hidden.
                                        lastSeparator = row.findViewById(R.id.jx);
                                    }
                                }
                                if (lastSeparator != null) {
                                    lastSeparator.setVisibility(View.GONE);
                                }
                                // The view-more row is added in every case, including when no
                                // permission rows were added.
                                View viewMore = inflater.inflate(R.layout.b8, permissionsContainer, false);
                                TextView viewMoreText = viewMore.findViewById(R.id.sz);
                                viewMoreText.setText(R.string.gw);
                                viewMoreText.setOnClickListener(new AppInfoClickListener(NewInstalledAppAnalyzeActivity.this));
                                permissionsContainer.addView(viewMore, new LinearLayout.LayoutParams(-1, -2));
                            } else {
                                finish();
                            }
                        }
                    });
                }
            }
        }).start();
        // The ad setup runs right after the thread starts, without waiting for it; when isDefault
        // is true the ad area is hidden and no loader is created.
        if (PrefsHelper.isDefault()) {
            adContainer.setVisibility(View.GONE);
        } else {
            adContainer.removeAllViews();
            LayoutInflater loadingInflater = LayoutInflater.from(this);
            // The loading layout e4 fills adContainer until populateNativeAd replaces it.
            loadingInflater.inflate(R.layout.e4, adContainer);
            adContainer.setVisibility(View.VISIBLE);
            final NSAdLoader adLoader = new NSAdLoader(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An ad that is already loaded is rendered now; otherwise the listener renders it once
            // loading finishes.
            if (!adLoader.isLoaded()) {
                adLoader.setAdListener(new SplashActivityBase() {
                    @Override
                    public void onAdLoaded() {
                        NewInstalledAppAnalyzeActivity.this.populateNativeAd(adLoader.getOrLoadAd());
                    }
                });
                adLoader.loadAd();
            } else {
                populateNativeAd(adLoader.getOrLoadAd());
            }
            DeviceInfoUtils.runInActivityScopeAsync(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Inflates eb with the container as parent for layout params but does not attach it;
     * populateNativeAd does the attaching.
     */
    public final NSNativeAdView inflateAdView(ViewGroup container) {
        return (NSNativeAdView) getLayoutInflater().inflate(R.layout.eb, container, false);
    }
    /**
     * Returns without changes when isDefault is true or ad is null, which leaves the loading
     * layout in place.
     */
    public final void populateNativeAd(NativeAdRenderer ad) {
        if (PrefsHelper.isDefault()) {
            return;
        }
        if (ad == null) {
            return;
        }
        final NSNativeAdView view = inflateAdView(adContainer);
        // Clearing the container first means each call leaves a single ad view, replacing either
        // the loading layout or an earlier ad.
        adContainer.removeAllViews();
        final FrameLayout container = adContainer;
        // Each asset view is registered by id before createNativeAdView builds the final view, and
        // that returned view is what gets added.
        view.setMediaView(view.findViewById(R.id.bn));
        view.setHeadLineView(view.findViewById(R.id.bm));
        view.setIconView(view.findViewById(R.id.ad_icon));
        view.setBodyView(view.findViewById(R.id.bd));
        view.setAdChoiceView(view.findViewById(R.id.ty));
        view.setCallToActionView(view.findViewById(R.id.be));
        view.setStoreView(view.findViewById(R.id.bt));
        view.setSponsorView(view.findViewById(R.id.ad_sponsor_label));
        view.setAdvertiserView(view.findViewById(R.id.ba));
        container.addView(ad.createNativeAdView(view));
    }
}
