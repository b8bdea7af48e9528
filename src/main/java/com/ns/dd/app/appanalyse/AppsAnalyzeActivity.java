/*
 * Scans installed packages on a background thread, groups them by several traits, and shows the
 * groups as a list of category cards whose detail panel draws a pie chart and one row per group.
 * scanApps reads filterMode, splits apps into system and user lists, and for each chosen app fills
 * maps keyed by minimum SDK, target SDK, install location, signing algorithm, installer and a
 * native-library class, counting progress in a shared PackageState. It then hands the assembled
 * preview items and AnalysisResult to AnalyzeUpdateTask on the UI thread. AnalyzeAdapter renders
 * those items by kind, and CategoryClickListener turns one item's data source into the detail
 * panel, whose rows open a dialog that AppInfoLoadTask fills off the main thread. A native ad row
 * and a back-press interstitial are added only when PrefsHelper.isDefault() returns false.
 */
package com.ns.dd.app.appanalyse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.adext.ads.NSAdChoicesView;
import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSInterstitialAd;
import com.android.adext.ads.NSMediaView;
import com.android.adext.ads.NSNativeAdView;
import com.github.mikephil.charting.charts.PieChart;
import com.ns.device.info.dashboard.R;

import app.core.Analytics;
import app.core.AnalysisResult;
import app.core.AppDataSource;
import app.core.AnalyseUpdateTask;
import app.core.AnalyzeUpdateTask;
import app.core.AppInfoList;
import app.core.AppPreviewBuilder;
import app.core.BaseActivity;
import app.core.BaseDialog2;
import app.core.CaptionStyle;
import app.core.CategoryViewHolder;
import app.core.ChartLabel;
import app.core.Utils;
import app.core.Compat;
import app.core.CustomPieRenderer;
import app.core.DataPoint;
import app.core.DescendingByCountComparator;
import app.core.DescendingOrderComparator;
import core.DeviceInfo;
import app.core.DeviceInfoUtils;
import app.core.DeviceInfoViewHolder;
import app.core.DeviceUtils;
import app.core.DetailView;
import app.core.DialogBuilder;
import app.core.DrawableLoader;
import app.core.GroupList;
import app.core.InstallLocationMap;
import app.core.ItemCounts;
import app.core.ItemViewHolder;
import app.core.LookupTable;
import app.core.Marker6;
import app.core.NativeAdRenderer;
import app.core.PackageState;
import app.core.PercentValueFormatter;
import app.core.PrefsHelper;
import app.core.RateLimiter;
import app.core.SetProgressTextRunnable;
import app.core.SingleSeriesList;
import app.core.SplashActivityBase;
import app.core.StorageLocationMap;
import app.core.StringDecoder;
import app.core.StringListMap;
import app.core.StringMatcher;
import app.core.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds the state shared by the scan thread, the adapter and the click listeners; the adapter
 * reads items and analysis, so both must be in place before a header row binds.
 */
public class AppsAnalyzeActivity extends BaseActivity {
    /**
     * Created once in onCreate; bindNativeAd notifies it when it inserts the ad row.
     */
    public AnalyzeAdapter adapter;
    public RecyclerView listView;
    public View loadingView;
    public TextView statusView;
    /**
     * Read by the kind-0 header row in onBindViewHolder, so it must be non-null before that row
     * binds.
     */
    public AnalysisResult analysis;
    /**
     * Its selected position doubles as the filter mode, so the spinner entries must stay in the
     * order FILTER_USER, FILTER_SYSTEM, FILTER_ALL (0, 1, 2).
     */
    public Spinner filterSpinner;

    /**
     * Created on the first category click and reused afterwards, so its rows and chart are reset
     * instead of rebuilt each time.
     */
    public DetailView detailView;
    /**
     * Holds the detail panel; a non-empty container means the panel is open, which onBackPressed
     * checks first.
     */
    public FrameLayout detailContainer;
    /**
     * Built by bindNativeAd; a view can have only one parent, so the ad holder attaches it only
     * while it is detached.
     */
    public View adView;
    public List<AppPreviewBuilder> items;

    /**
     * Starts as FILTER_ALL, may be replaced by an intent extra in onCreate, and is read once at
     * the start of each scan.
     */
    public int filterMode = FILTER_ALL;
    /**
     * scanApps puts the kind-0 header first in the list it hands over, so position 1 places the ad
     * directly below the header.
     */
    public int adInsertPosition = 1;

    /**
     * Values match spinner positions; scanApps picks userAppList for 0, systemAppList for 1 and
     * the full list for any other value.
     */
    private static final int FILTER_USER = 0;
    private static final int FILTER_SYSTEM = 1;
    private static final int FILTER_ALL = 2;

    /**
     * Guard set by scanApps; while it is true, further scanApps calls, such as a spinner change
     * during a scan, return at once.
     */
    public boolean scanning = false;
    /**
     * Becomes true once an interstitial is shown, so onBackPressed shows at most one per activity
     * instance.
     */
    public boolean adShown = false;
    /**
     * Consulted by onBackPressed through shouldShow and updated with recordAttempt each time an
     * interstitial is actually shown.
     */
    public final RateLimiter adLimiter = new RateLimiter(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            30000L, 10L, 3L
    );

    /**
     * Wires the views, starts the first scan and, when ads are enabled, requests a native ad; the
     * spinner is looked up before scanApps runs because scanApps disables it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aw);

        Toolbar toolbar = findViewById(R.id.a3n);
        setSupportActionBar(toolbar);

        setupActionBar();

        detailContainer = findViewById(R.id.jc);

        // The intent extra can preselect a filter; when it is absent, the current FILTER_ALL
        // default is kept.
        filterMode = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                filterMode);
        filterSpinner = findViewById(R.id.a0x);
        // Shows the incoming filter in the spinner; the position is the filter constant itself.
        filterSpinner.setSelection(filterMode);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                // Any selection the spinner reports updates the mode and asks for a new scan;
                // scanApps ignores the request if a scan is already running.
                filterMode = pos;
                scanApps();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        statusView = findViewById(R.id.a5h);
        loadingView = findViewById(R.id.r9);
        listView = findViewById(R.id.xb);
        adapter = new AnalyzeAdapter();
        listView.setAdapter(adapter);

        // Runs the first scan with the mode chosen above; the scan thread reads filterMode once
        // when it starts.
        scanApps();

        // All ad loading is skipped when PrefsHelper.isDefault() returns true.
        if (!PrefsHelper.isDefault()) {
            NSAdLoader loader = new NSAdLoader(
                    AppsAnalyzeActivity.this,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            // An ad the loader already holds is bound at once; otherwise the listener binds it
            // when loading finishes, which can happen before or after the scan has produced rows.
            if (!loader.isLoaded()) {
                loader.setAdListener(new SplashActivityBase() {
                    @Override
                    public void onAdLoaded() {
                        // bindNativeAd inserts the ad row only if items already has rows at that
                        // moment.
                        bindNativeAd(loader.getOrLoadAd());
                    }
                });
                loader.loadAd();
            } else {
                bindNativeAd(loader.getOrLoadAd());
            }

            DeviceInfoUtils.runInActivityScopeAsync(AppsAnalyzeActivity.this,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inflates the ad template against the given parent only to resolve layout parameters;
     * attachToRoot is false, so the caller decides where the view goes.
     */
    public final NSNativeAdView inflateAdView(ViewGroup parent) {
        LayoutInflater inflater = getLayoutInflater();
        return (NSNativeAdView) inflater.inflate(R.layout.eb, parent, false);
    }

    /**
     * Wires the template's child views into the native ad view, keeps the rendered result in
     * adView and, when rows exist, inserts an ad row for the adapter to fill.
     */
    public final void bindNativeAd(NativeAdRenderer nativeAd) {

        if (PrefsHelper.isDefault())
            return;

        if (nativeAd == null){
            return;
        }

        // A throwaway FrameLayout supplies layout parameters for inflation; the inflated view is
        // not added to it.
        NSNativeAdView nativeAdView = inflateAdView(new FrameLayout(AppsAnalyzeActivity.this));
        // Each setter tells the ad view which child plays which role; the ids must exist in
        // R.layout.eb or the lookups return null.
        nativeAdView.setMediaView((NSMediaView) nativeAdView.findViewById(R.id.bn));
        nativeAdView.setHeadLineView((TextView) nativeAdView.findViewById(R.id.bm));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setBodyView((TextView) nativeAdView.findViewById(R.id.bd));
        nativeAdView.setAdChoiceView((NSAdChoicesView) nativeAdView.findViewById(R.id.ty));
        nativeAdView.setCallToActionView((TextView) nativeAdView.findViewById(R.id.be));
        nativeAdView.setStoreView((TextView) nativeAdView.findViewById(R.id.bt));
        nativeAdView.setSponsorView((TextView) nativeAdView.findViewById(R.id.ad_sponsor_label));
        nativeAdView.setAdvertiserView((TextView) nativeAdView.findViewById(R.id.ba));

        // Only this returned view is shown; AnalyzeAdapter adds it to the ad holder's container.
        adView = nativeAd.createNativeAdView(nativeAdView);

        // With no rows there is nowhere to insert, but adView is still kept for any later bind of
        // an ad row.
        if (this.items == null || this.items.isEmpty() || PrefsHelper.isDefault()) {
            return;
        }

        // Kind -1 makes getItemViewType choose the ad layout and ItemViewHolder.
        AppPreviewBuilder adItem = new AppPreviewBuilder(-1, this);
        this.items.add(adInsertPosition, adItem);
        // notifyItemInserted keeps RecyclerView's positions in step with the list change, so only
        // the new row is laid out and animated.
        adapter.notifyItemInserted(adInsertPosition);
    }

    /**
     * Builds the app entries for one detail dialog off the main thread, then swaps them into the
     * list's adapter on the main thread; it stops early when the dialog or its activity goes away.
     */
    public static class AppInfoLoadTask implements Runnable {
        /**
         * Supplies the context, the package names to load and, on the main thread, the apps list
         * and adapter to refresh.
         */
        public final AppInfoList result;
        /**
         * Its isShowing state is checked before each package, so dismissing the dialog cancels the
         * remaining work.
         */
        public final Dialog dialog;
        /**
         * Hidden only after the loaded entries are in place.
         */
        public final View progressView;

        public AppInfoLoadTask(AppInfoList result, Dialog dialog, View progressView) {
            this.result = result;
            this.dialog = dialog;
            this.progressView = progressView;
        }

        @Override
        public void run() {
            // Entries are collected in a local list so result.apps is only touched on the main
            // thread.
            LinkedList<AppInfoList.AppEntry> apps = new LinkedList<>();
            for (String packageName : this.result.names) {
                // Checked for each package, so a finishing or destroyed activity ends the loop and
                // nothing is posted.
                if (this.result.context instanceof Activity) {
                    Activity activity = (Activity) this.result.context;
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // A dismissed dialog returns without sorting or posting, leaving the progress view
                // as it was.
                if (this.dialog.isShowing()) {
                    // Empty names are skipped, and a package that is no longer installed throws
                    // NameNotFoundException and is dropped silently.
                    if (!TextUtils.isEmpty(packageName)) {
                        try {
                            PackageInfo packageInfo = this.result.context.getPackageManager().getPackageInfo(packageName, 0);
                            String label = packageInfo.applicationInfo.loadLabel(this.result.context.getPackageManager()).toString();
                            // getLongVersionCode exists from API 28; older releases only have the
                            // int versionCode, widened here to long.
                            long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
                            // The version line joins the R.string.ds text, versionName and the
                            // numeric code with decoded separators between them.
                            String versionText = this.result.context.getString(R.string.ds)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.versionName
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                            apps.add(new AppInfoList.AppEntry(
                                    applicationInfo,
                                    label,
                                    packageInfo.applicationInfo.packageName,
                                    versionText
                            ));
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    } else
                        continue;
                } else
                    return;
            }
            // Sorts by label with String.compareTo, which is case-sensitive: "Zebra" sorts before
            // "apple" because uppercase letters have lower code points.
            Collections.sort(apps, new Comparator<AppInfoList.AppEntry>() {
                @Override
                public int compare(AppInfoList.AppEntry first, AppInfoList.AppEntry second) {
                    return first.label.compareTo(second.label);
                }
            });
            // Must run on the main looper because the adapter and progress view are UI objects;
            // clear then addAll replaces the contents of result.apps in place rather than
            // reassigning it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    result.apps.clear();
                    result.apps.addAll(apps);
                    result.adapter.notifyDataSetChanged();
                    progressView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Turns one category item's data source into the detail panel: it builds DetailItem rows by
     * source type, sets title and description, fills the pie chart and reuses or inflates one row
     * view per item.
     */
    public class CategoryClickListener implements View.OnClickListener {
        public final AppPreviewBuilder item;

        public CategoryClickListener(AppPreviewBuilder item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            String trackEvent;
            AppPreviewBuilder item = this.item;

            String detailTitle = null;
            String detailDescription = null;

            int textMaxLength;
            String detailMoreText;
            // Sum of the counts of the rows actually added; it is the denominator of each row's
            // percentage and the maximum of each row's progress bar.
            int totalCount = 0;

            // Emptied first, so every early return below leaves no panel shown.
            detailContainer.removeAllViews();
            if (detailView == null) {
                detailView = new DetailView(AppsAnalyzeActivity.this);
            }

            DetailView detailView2 = detailView;

            ArrayList<DetailView.DetailItem> allData = new ArrayList<>();
            AppDataSource source = item.source;


            // Native-library classes from scanApps: key 1 alone, keys 3 and 2 merged, then -1 and
            // 0; a row is added only when non-empty, but its color index is fixed by position.
            if (source instanceof StorageLocationMap) {
                StorageLocationMap params = (StorageLocationMap) source;

                // For a map {1:[a,b], 2:[c], 3:[d]} this gives a key-1 row of 2 and a merged row
                // of 2, so totalCount is 4.
                List<String> internalPkgs = params.map.get(1);
                int internalCount = internalPkgs == null ? 0 : internalPkgs.size();
                if (internalCount != 0) {
                    Drawable drawable = DrawableLoader.getDrawable(item.context, R.drawable.gg);
                    if (drawable != null) {
                        int labelColor = DeviceUtils.getThemeColor(item.context, com.applovin.sdk.R.attr.colorAccent);
                        // mutate() gives this drawable its own state, so the tint does not spread
                        // to other users of the same resource.
                        drawable = Compat.TintCompat.wrap(drawable.mutate());
                        drawable.setTint(labelColor);
                    }
                    allData.add(new DetailView.DetailItem(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            internalCount, item.pickColor(0), internalPkgs, drawable
                    ));
                    totalCount += internalCount;
                }

                List<String> externalPkgs = params.map.get(3);
                int externalCount = externalPkgs != null ? externalPkgs.size() : 0;

                List<String> sdCardPkgs = params.map.get(2);
                // Keys 3 and 2 are counted together; either list may be absent, so each is
                // null-checked.
                int combinedExternal = externalCount + (sdCardPkgs != null ? sdCardPkgs.size() : 0);

                if (combinedExternal != 0) {
                    ArrayList<String> allExternalPkgs = new ArrayList<>();
                    // Key 3 packages come first in the merged list, then key 2.
                    if (externalPkgs != null) allExternalPkgs.addAll(externalPkgs);
                    if (sdCardPkgs != null) allExternalPkgs.addAll(sdCardPkgs);

                    Drawable drawable = DrawableLoader.getDrawable(item.context, R.drawable.gf);
                    if (drawable != null) {
                        int labelColor = DeviceUtils.getThemeColor(item.context, com.applovin.sdk.R.attr.colorAccent);
                        drawable = Compat.TintCompat.wrap(drawable.mutate());
                        drawable.setTint(labelColor);
                    }
                    allData.add(new DetailView.DetailItem(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            combinedExternal, item.pickColor(1), allExternalPkgs, drawable
                    ));
                    totalCount += combinedExternal;
                }

                List<String> autoPkgs = params.map.get(-1);
                int autoCount = autoPkgs != null ? autoPkgs.size() : 0;
                if (autoCount != 0) {
                    Drawable drawable = DrawableLoader.getDrawable(item.context, R.drawable.gi);
                    if (drawable != null) {
                        int labelColor = DeviceUtils.getThemeColor(item.context, com.applovin.sdk.R.attr.colorAccent);
                        drawable = Compat.TintCompat.wrap(drawable.mutate());
                        drawable.setTint(labelColor);
                    }
                    allData.add(new DetailView.DetailItem(
                            item.context.getString(R.string.dq),
                            autoCount, item.pickColor(2), autoPkgs, drawable
                    ));
                    totalCount += autoCount;
                }

                List<String> unknownPkgs = params.map.get(0);
                int unknownCount = unknownPkgs != null ? unknownPkgs.size() : 0;
                if (unknownCount != 0) {
                    Drawable drawable = DrawableLoader.getDrawable(item.context, R.drawable.gh);
                    if (drawable != null) {
                        int labelColor = DeviceUtils.getThemeColor(item.context, com.applovin.sdk.R.attr.colorAccent);
                        drawable = Compat.TintCompat.wrap(drawable.mutate());
                        drawable.setTint(labelColor);
                    }
                    allData.add(new DetailView.DetailItem(
                            item.context.getString(R.string.de),
                            unknownCount, item.pickColor(3), unknownPkgs, drawable
                    ));
                    totalCount += unknownCount;
                }

                detailTitle = item.context.getString(R.string.db);
                detailDescription = item.context.getString(R.string.dc);
            }
            else if (source instanceof GroupList) {
                GroupList groupList = (GroupList) source;
                int colorIndex = 0;

                for (GroupList.Group group : groupList.groups) {
                    String title = StringDecoder.decode(new byte[]{}, new byte[]{}) + group.priority;
                    int itemCount = group.values.size();
                    int color = item.pickColor(colorIndex);
                    ArrayList<String> pkgs = group.values;
                    Context context = item.context;
                    int iconRes = AppPreviewBuilder.iconForCategory(group.priority);
                    allData.add(new DetailView.DetailItem(
                            title, itemCount, color, pkgs,
                            DrawableLoader.getDrawable(context, iconRes)
                    ));
                    colorIndex++;
                    totalCount += group.values.size();
                }

                detailTitle = item.context.getString(R.string.dn);
                detailDescription = item.context.getString(2131886242);
            }
            else if (source instanceof ItemCounts) {
                ItemCounts itemCounts = (ItemCounts) source;
                int colorIndex = 0;

                for (ItemCounts.CountGroup countGroup : itemCounts.counts) {
                    String title = StringDecoder.decode(new byte[]{}, new byte[]{}) + countGroup.key;
                    int itemCount = countGroup.values.size();
                    int color = item.pickColor(colorIndex);
                    ArrayList<String> pkgs = countGroup.values;
                    Context context = item.context;
                    int iconRes = AppPreviewBuilder.iconForCategory(countGroup.key);
                    allData.add(new DetailView.DetailItem(
                            title, itemCount, color, pkgs,
                            DrawableLoader.getDrawable(context, iconRes)
                    ));
                    colorIndex++;
                    totalCount += countGroup.values.size();
                }

                detailTitle = item.context.getString(R.string.d9);
                detailDescription = item.context.getString(R.string.d_);
            }
            else if (source instanceof LookupTable) {
                LookupTable lookupTable = (LookupTable) source;
                Set<String> installerKeys = lookupTable.table.keySet();
                Drawable defaultIcon = DrawableLoader.getDrawable(item.context, android.R.mipmap.sym_def_app_icon);
                int colorIndex = 0;

                for (String installer : installerKeys) {
                    List<String> pkgs = lookupTable.table.get(installer);
                    if (pkgs != null) {
                        // A null key, which scanApps uses for apps with no recorded installer,
                        // shows the R.string.dq text.
                        String installerDisplay = installer == null ? item.context.getString(R.string.dq) : installer;
                        Drawable icon = defaultIcon;

                        // One decoded installer name is shown as the R.string.dm text without any
                        // package lookup.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(installerDisplay)) {
                            installerDisplay = item.context.getString(R.string.dm);
                        } else {
                            // Any lookup failure, including for the null key, leaves the current
                            // display text and the default icon.
                            try {
                                PackageManager pm = item.context.getPackageManager();
                                PackageInfo packageInfo = pm.getPackageInfo(installer, 0);
                                ApplicationInfo info = packageInfo.applicationInfo;
                                installerDisplay = info.loadLabel(pm).toString();
                                icon = info.loadIcon(pm);
                            } catch (Exception e) {
                            }

                            // Rows whose display text is blank are dropped without using a color
                            // index or adding to totalCount.
                            if (TextUtils.isEmpty(installerDisplay.trim())) continue;
                        }

                        allData.add(new DetailView.DetailItem(
                                installerDisplay, pkgs.size(), item.pickColor(colorIndex), pkgs, icon
                        ));
                        totalCount += pkgs.size();
                        colorIndex++;
                    }
                }

                detailTitle = item.context.getString(R.string.cx);
                detailDescription = item.context.getString(R.string.d6);
            }
            else if (source instanceof StringListMap) {
                StringListMap stringListMap = (StringListMap) source;
                int colorIndex = 0;

                for (String algo : stringListMap.map.keySet()) {
                    List<String> pkgs = stringListMap.map.get(algo);
                    if (pkgs != null) {
                        allData.add(new DetailView.DetailItem(
                                algo, pkgs.size(), item.pickColor(colorIndex),
                                pkgs, DrawableLoader.getDrawable(item.context, R.drawable.gk)
                        ));
                        totalCount += pkgs.size();
                        colorIndex++;
                    }
                }

                detailTitle = item.context.getString(R.string.dh);
                detailDescription = item.context.getString(R.string.di);
            }
            else if (source instanceof InstallLocationMap) {
                InstallLocationMap installLocationMap = (InstallLocationMap) source;
                Drawable icon = DrawableLoader.getDrawable(item.context, R.drawable.gj);

                List<String> autoInstall = installLocationMap.map.get(0);
                if (autoInstall != null) {
                    allData.add(new DetailView.DetailItem(
                            item.context.getString(R.string.d1), autoInstall.size(),
                            item.pickColor(0), autoInstall, icon
                    ));
                    totalCount += autoInstall.size();
                }

                List<String> internalInstall = installLocationMap.map.get(1);
                if (internalInstall != null) {
                    allData.add(new DetailView.DetailItem(
                            item.context.getString(R.string.d4), internalInstall.size(),
                            item.pickColor(1), internalInstall, icon
                    ));
                    totalCount += internalInstall.size();
                }

                List<String> externalInstall = installLocationMap.map.get(2);
                if (externalInstall != null) {
                    allData.add(new DetailView.DetailItem(
                            item.context.getString(R.string.d5), externalInstall.size(),
                            item.pickColor(2), externalInstall, icon
                    ));
                    totalCount += externalInstall.size();
                }

                List<String> unknownInstall = installLocationMap.map.get(-1);
                if (unknownInstall != null) {
                    allData.add(new DetailView.DetailItem(
                            item.context.getString(R.string.dq), unknownInstall.size(),
                            item.pickColor(3), unknownInstall, icon
                    ));
                    totalCount += unknownInstall.size();
                }

                detailTitle = item.context.getString(R.string.d0);
                detailDescription = item.context.getString(R.string.d2);
            }

            // Stops when no row was built or no branch matched, since only the branches set the
            // title and description.
            if (allData.isEmpty() || TextUtils.isEmpty(detailTitle) || TextUtils.isEmpty(detailDescription)) {
                return;
            }

            // Kinds 0 to 5 each map to their own decoded event name; any other kind, including 6,
            // gives an empty name and nothing is logged.
            switch (this.item.kind) {
                case 0:
                    trackEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 1:
                    trackEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 2:
                    trackEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 3:
                    trackEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 4:
                    trackEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 5:
                    trackEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    trackEvent = "";
                    break;
            }
            if (!TextUtils.isEmpty(trackEvent)) {
                Analytics.logEvent(trackEvent);
            }

            // Scrolls the reused panel back to the top so a previous category's scroll position
            // does not carry over.
            detailView2.scrollTo(0, 0);
            detailView2.summaryView.setText(detailTitle);

            // Descriptions are cut shorter for a few countries
            String language = Locale.getDefault().getCountry();

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(language) ||
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(language) ||
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(language)) {
                // Example: a 300-character description keeps its first 140 characters in one of
                // those countries and its first 240 elsewhere.
                textMaxLength = 140;
            } else {
                textMaxLength = 240;
            }

            // Only a description longer than the limit gets the cut text, the styled suffix and
            // the dialog; a shorter one is shown whole with the click listener removed, so a
            // reused panel keeps no old listener.
            if (detailDescription.length() > textMaxLength) {
                String truncatedText = detailDescription.substring(0, textMaxLength);
                detailMoreText = detailView2.getResources().getString(R.string.dg);
                SpannableString spannableString = new SpannableString(StringUtil.toBuilder(truncatedText)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(detailMoreText).toString()
                );
                // The suffix ends the string, so its span starts at length minus suffix length;
                // with 240 kept characters, a separator of s characters and a 9-character suffix
                // it runs from 240+s to 249+s.
                int moreTextStart = spannableString.length() - detailMoreText.length();
                int moreTextEnd = moreTextStart + detailMoreText.length();
                spannableString.setSpan(new ForegroundColorSpan(DeviceUtils.getThemeColor(AppsAnalyzeActivity.this, com.applovin.sdk.R.attr.colorPrimary)),
                        moreTextStart, moreTextEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), moreTextStart, moreTextEnd,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // Final copies are needed because the anonymous listener captures them; the dialog
                // shows the full, uncut description.
                final String finalDetailTitle = detailTitle;
                final String finalDetailDescription = detailDescription;
                detailView2.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogBuilder builder = new DialogBuilder(view.getContext());
                        AlertController.AlertParams params = builder.params;
                        params.mTitle = finalDetailTitle;
                        params.mMessage = finalDetailDescription;
                        builder.setNeutralButton(android.R.string.ok, null);
                        builder.show();
                    }
                });
                detailView2.actionView.setText(spannableString);
            } else {
                detailView2.actionView.setOnClickListener(null);
                detailView2.actionView.setText(detailDescription);
            }

            // Reset the chart before filling it again
            detailView2.chart.clear();

            ArrayList<DataPoint> dataPoints = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            // Zero-count rows are left out of the chart, and each color is added alongside its
            // entry so colors stay aligned with slices.
            for (DetailView.DetailItem item2 : allData) {
                if (item2.count != 0) {
                    dataPoints.add(new DataPoint((float) item2.count, item2.label));
                    colors.add(item2.color);
                }
            }

            // One series carrying the chosen colors, values formatted as percents and placed
            // outside the slices.
            CaptionStyle trackEvent2 = new CaptionStyle(dataPoints, detailTitle);
            trackEvent2.colors = colors;
            trackEvent2.valueFormatter = new PercentValueFormatter(detailView2.chart);
            trackEvent2.textColor = -7829368;
            trackEvent2.shadowOffsetX = 0.4f;
            trackEvent2.shadowOffsetY = 0.6f;
            trackEvent2.alignment = trackEvent2.displayAlignment = CaptionStyle.SubtitleAlignment.OUTSIDE_SLICE;
            trackEvent2.selectionShift = Utils.convertDpToPixel(10.0F);
            int lineColor = DeviceUtils.getThemeColor(detailView2.getContext(), R.attr.h6);
            trackEvent2.valueColors.clear();
            trackEvent2.valueColors.add(lineColor);
            trackEvent2.marginStart = Utils.convertDpToPixel(1.0F);
            SingleSeriesList singleSeriesList = new SingleSeriesList(trackEvent2);

            PieChart pieChart = detailView2.chart;
            pieChart.setDrawEntryLabels(false);
            // The custom renderer replaces the chart's own and is built from the chart's animator
            // and viewport handler.
            pieChart.setRenderer(new CustomPieRenderer(pieChart, pieChart.getAnimator(), pieChart.getViewPortHandler()));
            // With percent values on, each slice is shown as its share of the whole rather than as
            // a raw count.
            pieChart.setUsePercentValues(true);
            ChartLabel description = new ChartLabel();
            description.labelText = "";
            pieChart.setDescription(description);
            // Gives every slice at least 10 degrees so very small groups stay visible.
            pieChart.setMinAngleForSlices(10.0F);
            pieChart.setData(singleSeriesList);
            pieChart.setDrawCenterText(true);
            pieChart.setExtraLeftOffset(26.0F);
            pieChart.setExtraTopOffset(5.0F);
            pieChart.setExtraRightOffset(26.0F);
            pieChart.setExtraBottomOffset(5.0F);
            pieChart.setEntryLabelColor(DeviceUtils.getThemeColor(detailView2.getContext(), android.R.attr.textColorPrimary));
            pieChart.setEntryLabelTextSize(10.0F);
            // The rows below list each label with its color, and the center shows the title.
            pieChart.getLegend().enabled = false;
            // Color 0 is fully transparent, so the panel background shows through the hole.
            pieChart.setHoleColor(0);
            pieChart.setCenterText(detailTitle);
            pieChart.setCenterTextColor(DeviceUtils.getThemeColor(detailView2.getContext(), com.applovin.sdk.R.attr.colorPrimary));
            pieChart.setCenterTextSize(12.0F);
            pieChart.setOnChartValueSelectedListener(new Marker6() {
            });

            LayoutInflater inflater = LayoutInflater.from(detailView2.getContext());

            // Reuse existing rows where possible, inflate the missing ones
            for (int i2 = 0; i2 < allData.size(); i2++) {
                // Row i reuses the i-th existing child when there is one; a child without a holder
                // tag gets a new holder.
                final DetailView.DetailItem detailItem = allData.get(i2);
                View tag = detailView2.rowContainer.getChildAt(i2);
                DetailView.DetailViewHolder vh;

                if (tag != null) {
                    Object tag2 = tag.getTag();
                    if (tag2 instanceof DetailView.DetailViewHolder) {
                        vh = (DetailView.DetailViewHolder) tag2;
                    } else {
                        vh = new DetailView.DetailViewHolder(tag);
                    }
                } else {
                    tag = inflater.inflate(R.layout.ay, detailView2.rowContainer, false);
                    vh = new DetailView.DetailViewHolder(tag);
                    detailView2.rowContainer.addView(tag);
                }

                // Share of the total as a fraction; count 3 of totalCount 12 gives 0.25, which is
                // formatted as 25 after multiplying by 100.
                float percent = ((float) detailItem.count) * 1.0f / ((float) totalCount);
                StringBuilder append = new StringBuilder().append(detailView2.percentFormat.format(percent * 100.0F));
                // An encoded suffix is appended to the formatted number.
                String percentText = StringUtil.appendEncoded(new byte[]{-66}, new byte[]{-101, -46}, append);

                vh.labelView.setText(detailItem.label);
                TextView textView = vh.countView;
                // The count line is the R.string.d8 text with the count, then a decoded separator
                // and the percent text.
                StringBuilder append2 = new StringBuilder().append(vh.labelView.getContext().getString(R.string.d8, Integer.valueOf(detailItem.count))).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(percentText);
                StringUtil.setEncodedText(new byte[]{-53}, new byte[]{-30, 95}, append2, textView);

                // The bar's maximum is the total, so its fill matches the row's share.
                vh.progressBar.setMax(totalCount);
                vh.progressBar.setProgress(detailItem.count);
                vh.iconView.setImageDrawable(detailItem.icon);
                vh.colorView.setBackgroundColor(detailItem.color);

                // Tapping a row opens a dialog listing its packages; the adapter is set before the
                // loader starts so its posted refresh reaches an attached adapter.
                vh.rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppInfoList appInfoList = new AppInfoList(v.getContext(), detailItem.packageNames);
                        String label = detailItem.label;
                        DialogBuilder builder = new DialogBuilder(appInfoList.context);
                        AlertController.AlertParams params = builder.params;
                        params.mTitle = label;
                        params.mMessage = null;
                        params.mView = null;
                        params.mViewLayoutResId = R.layout.az;
                        params.mViewSpacingSpecified = false;
                        builder.setPositiveButton(android.R.string.cancel, null);
                        BaseDialog2 show = builder.show();

                        RecyclerView recyclerView = (RecyclerView) show.findViewById(R.id.xb);
                        // If the dialog layout lacks the list or the progress view, the dialog is
                        // dismissed and nothing is loaded.
                        if (recyclerView == null) {
                            show.dismiss();
                        } else {
                            appInfoList.adapter = appInfoList.new AppListAdapter();
                            recyclerView.setAdapter(appInfoList.adapter);
                            View findViewById = show.findViewById(R.id.wi);
                            if (findViewById == null) {
                                show.dismiss();
                                return;
                            }
                            // Runs on AsyncTask's default executor; the task stops on its own once
                            // this dialog is dismissed.
                            AsyncTask.execute(new AppInfoLoadTask(appInfoList, show, findViewById));
                        }
                    }
                });

                // Stores the holder as the row's tag so the next category click can reuse it.
                tag.setTag(vh);
            }

            // Rows left over from a category with more groups are removed from the end.
            if (detailView2.rowContainer.getChildCount() > allData.size()) {
                detailView2.rowContainer.removeViews(allData.size(), detailView2.rowContainer.getChildCount() - allData.size());
            }
            // Width -1 is MATCH_PARENT, so the panel fills the container in both directions.
            detailContainer.addView(detailView2, -1, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * Renders items by kind: -1 the ad slot, 0 the scan summary header, anything else a category
     * card.
     */
    public class AnalyzeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public LayoutInflater inflater = LayoutInflater.from(AppsAnalyzeActivity.this);

        @Override
        public final int getItemCount() {

            // Returns 0 while items is null, so the list stays empty until rows are set.
            return items == null ? 0 : items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // The item's kind is used directly as the view type.
            return items.get(position).kind;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == -1) {
                return new ItemViewHolder(inflater.inflate(R.layout.b0, parent, false));
            }
            if (viewType == 0) {
                return new DeviceInfoViewHolder(inflater.inflate(R.layout.b3, parent, false));
            }
            // Every kind other than -1 and 0 gets the category layout, including kinds the bind
            // step does not label.
            return new CategoryViewHolder(inflater.inflate(R.layout.b2, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int summary;
            int title;
            AppPreviewBuilder item = items.get(position);

            // Kinds 1 to 6 each set a fixed title and summary before binding the item; other kinds
            // are neither labeled nor bound but still get the click listener.
            if (holder instanceof CategoryViewHolder) {
                CategoryViewHolder dataItemViewHolder = (CategoryViewHolder) holder;
                switch (item.kind) {
                    case 1:
                        title = R.string.dn;
                        summary = R.string.dp;
                        dataItemViewHolder.titleView.setText(title);
                        dataItemViewHolder.summaryView.setText(summary);
                        dataItemViewHolder.bind(item);
                        break;
                    case 2:
                        title = R.string.d9;
                        summary = R.string.da;
                        dataItemViewHolder.titleView.setText(title);
                        dataItemViewHolder.summaryView.setText(summary);
                        dataItemViewHolder.bind(item);
                        break;
                    case 3:
                        title = R.string.db;
                        summary = R.string.dd;
                        dataItemViewHolder.titleView.setText(title);
                        dataItemViewHolder.summaryView.setText(summary);
                        dataItemViewHolder.bind(item);
                        break;
                    case 4:
                        title = R.string.cx;
                        summary = R.string.d7;
                        dataItemViewHolder.titleView.setText(title);
                        dataItemViewHolder.summaryView.setText(summary);
                        dataItemViewHolder.bind(item);
                        break;
                    case 5:
                        title = R.string.d0;
                        summary = R.string.d3;
                        dataItemViewHolder.titleView.setText(title);
                        dataItemViewHolder.summaryView.setText(summary);
                        dataItemViewHolder.bind(item);
                        break;
                    case 6:
                        title = R.string.dh;
                        summary = R.string.dj;
                        dataItemViewHolder.titleView.setText(title);
                        dataItemViewHolder.summaryView.setText(summary);
                        dataItemViewHolder.bind(item);
                        break;
                    default:
                        break;
                }
                // A new listener is set on each bind, so a recycled view always opens the detail
                // for its current item.
                holder.itemView.setOnClickListener(new CategoryClickListener(item));
                return;

            } else if (holder instanceof DeviceInfoViewHolder) {
                DeviceInfoViewHolder deviceInfoViewHolder = (DeviceInfoViewHolder) holder;
                // Needs analysis to be set; the header shows six of its values, the last formatted
                // as a storage size.
                AnalysisResult analysisResult = analysis;
                deviceInfoViewHolder.titleView.setText(getString(R.string.cz, analysisResult.appCount));
                deviceInfoViewHolder.subtitleView.setText(String.valueOf(analysisResult.hiddenCount));
                deviceInfoViewHolder.sizeView.setText(String.valueOf(analysisResult.visibleCount));
                deviceInfoViewHolder.dateView.setText(String.valueOf(analysisResult.hiddenAppCount));
                deviceInfoViewHolder.pathView.setText(String.valueOf(analysisResult.visibleAppCount));
                deviceInfoViewHolder.statusView.setText(DeviceInfo.formatStorageSize(analysisResult.appSize));
                return;

            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                View view = adView;
                // A view may have only one parent, so adView is added only while detached;
                // rebinding the same slot leaves it in place.
                if (view != null && view.getParent() == null) {

                    // The slot may have been hidden; it is made visible when it receives the ad.
                    if (itemViewHolder.itemView.getVisibility() != View.VISIBLE) {
                        itemViewHolder.itemView.setVisibility(View.VISIBLE);
                    }
                    itemViewHolder.container.addView(view);
                }
            }
        }
    }

    /**
     * Back first closes an open detail panel; otherwise it may show one interstitial and leave
     * only once the ad closes.
     */
    @Override
    public final void onBackPressed() {
        if (detailContainer.getChildCount() != 0) {
            detailContainer.removeAllViews();
            return;
        }
        // All four must hold: ads enabled, the limiter allows, DeviceInfoUtils.isIntervalElapsed()
        // is true, and no interstitial has been shown by this instance.
        if (!PrefsHelper.isDefault() && adLimiter.shouldShow() && DeviceInfoUtils.isIntervalElapsed() && !adShown) {
            NSInterstitialAd interstitialAd = new NSInterstitialAd(this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An ad that is not loaded is not waited for; back proceeds normally below.
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new SplashActivityBase() {
                    @Override
                    public void onAdClosed() {
                        if (!AppsAnalyzeActivity.this.isFinishing() && !AppsAnalyzeActivity.this.isDestroyed()) {
                            // Calls the superclass directly so this override's ad logic does not
                            // run again; skipped if the activity is already finishing or
                            // destroyed.
                            AppsAnalyzeActivity.super.onBackPressed();
                        }
                    }
                });
                interstitialAd.show(this);
                // Recorded only when the ad is actually shown.
                adLimiter.recordAttempt();
                adShown = true;
                DeviceInfoUtils.recordSessionStart(true);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button goes through onBackPressed, so it also closes the panel first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs one scan on a new thread: it splits apps into system and user lists, records groupings
     * and progress for each app in the chosen list in local maps and packageState, and finally
     * posts the assembled rows to the UI thread.
     */
    public final void scanApps() {
        if (scanning)
            return;

        scanning = true;
        // Disabled so the filter cannot be changed while the scan runs.
        filterSpinner.setEnabled(false);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Counts processed apps in state, lookup failures in code and summed APK bytes in
                // lastTime; it is shared with the UI-thread update tasks and the sort comparators.
                PackageState packageState = new PackageState();
                // Read once, so a change of filterMode during the scan affects only the next scan.
                int mode = filterMode;
                PackageManager pm;
                List<ApplicationInfo> allApps;
                // Keyed by minimum SDK; sdkMappingRv below is keyed by target SDK.
                Map<Integer, List<String>> sdkMapping = new HashMap<>();
                Map<Integer, List<String>> sdkMappingRv = new HashMap<>();
                InstallLocationMap installLocationMap = new InstallLocationMap();
                StringListMap sigAlgoMap = new StringListMap();
                LookupTable installerMap = new LookupTable();
                StorageLocationMap storageLoc = new StorageLocationMap();
                LinkedList<ApplicationInfo> systemAppList;
                LinkedList<ApplicationInfo> userAppList;
                int n, lim;
                PackageInfo packageInfo;
                Signature[] sigs;
                SigningInfo signingInfo;

                pm = getApplicationContext().getPackageManager();
                packageState.packageManager = pm;
                allApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
                lim = allApps.size();
                // Reports the total app count to the UI before the per-app work starts.
                runOnUiThread(new AnalyseUpdateTask(packageState, AppsAnalyzeActivity.this, lim));
                systemAppList = new LinkedList<>();
                userAppList = new LinkedList<>();

                for (ApplicationInfo app : allApps) {
                    // Each loop checks for interruption and returns without posting any result.
                    if (Thread.currentThread().isInterrupted())
                        return;
                    // Apps with FLAG_SYSTEM go to systemAppList, all others to userAppList.
                    if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                        systemAppList.add(app);
                    } else {
                        userAppList.add(app);
                    }
                }
                List<ApplicationInfo> selectedList;
                if (mode == FILTER_USER) {
                    selectedList = userAppList;
                } else if (mode == FILTER_SYSTEM) {
                    selectedList = systemAppList;
                } else {
                    selectedList = allApps;
                }

                packageInfo = null;
                for (ApplicationInfo app : selectedList) {
                    if (Thread.currentThread().isInterrupted())
                        return;
                    // Progress is processed plus failed apps out of the chosen list's size; 12
                    // done and 1 failed out of 80 reports 13 of 80.
                    int n2 = packageState.state + packageState.code;
                    lim = selectedList.size();
                    runOnUiThread(new SetProgressTextRunnable(packageState, AppsAnalyzeActivity.this, n2, lim));
                    // Added before the lookup, so apps whose lookup fails still count toward
                    // lastTime; File.length returns 0 for a missing file.
                    packageState.lastTime += new File(app.sourceDir).length();
                    // From API 28 signing certificates are requested with
                    // GET_SIGNING_CERTIFICATES; earlier releases use GET_SIGNATURES.
                    lim = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
                    try {
                        packageInfo = packageState.packageManager.getPackageInfo(app.packageName, lim);
                        // ApplicationInfo.minSdkVersion exists from API 24; earlier releases parse
                        // the packaged manifest instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            n = app.minSdkVersion;
                        } else {
                            // Older releases: read the min SDK from the packaged manifest
                            XmlResourceParser xmlResourceParser;
                            // n stays 0 if the manifest cannot be read or the tag is not found.
                            n = 0;
                            try {
                                xmlResourceParser = packageState.packageManager.getResourcesForApplication(app).getAssets().openXmlResourceParser(
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                );
                                // lim now holds XmlPullParser event types: 0 start of document, 1
                                // end of document, 2 start tag; the loop stops at the end or at
                                // the first matching start tag.
                                lim = 0;
                                do {
                                    if (lim == 1)
                                        break;
                                    if (lim == 2) {
                                        if (
                                                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(xmlResourceParser.getName())
                                        ) {
                                            // Reads an integer attribute by a decoded namespace
                                            // and name, with 0 as the fallback.
                                            n = xmlResourceParser.getAttributeIntValue(
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    StringDecoder.decode(new byte[]{}, new byte[]{-96, -60}),
                                                    0
                                            );
                                            break;
                                        }
                                    }
                                    lim = xmlResourceParser.next();
                                } while (true);
                            } catch (Exception exception) {
                            }
                        }
                        // Adds the package to the list for its minimum SDK, creating that list on
                        // first use.
                        List<String> sdkApps = sdkMapping.get(n);
                        if (sdkApps == null) {
                            sdkApps = new LinkedList<>();
                            sdkMapping.put(n, sdkApps);
                        }
                        sdkApps.add(app.packageName);

                        n = app.targetSdkVersion;
                        sdkApps = sdkMappingRv.get(n);
                        if (sdkApps == null) {
                            sdkApps = new LinkedList<>();
                            sdkMappingRv.put(n, sdkApps);
                        }
                        sdkApps.add(app.packageName);

                        // Install locations other than auto, internal-only and prefer-external (0,
                        // 1, 2) are grouped under -1, so the detail panel only ever needs those
                        // four keys.
                        n = packageInfo.installLocation;
                        if (n != PackageInfo.INSTALL_LOCATION_AUTO &&
                                n != PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY &&
                                n != PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL) {
                            n = -1;
                        }
                        sdkApps = installLocationMap.map.get(n);
                        if (sdkApps == null) {
                            sdkApps = new LinkedList<>();
                            installLocationMap.map.put(n, sdkApps);
                        }
                        sdkApps.add(app.packageName);
                    } catch (PackageManager.NameNotFoundException exception) {
                        // A package that vanished since the listing counts as a failure and skips
                        // all further grouping.
                        ++packageState.code;
                        continue;
                    }
                    // Uses the APK content signers when signingInfo exists on API 28 and up;
                    // otherwise the legacy signatures array.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || (signingInfo = packageInfo.signingInfo) == null)
                        sigs = packageInfo.signatures;
                    else
                        sigs = signingInfo.getApkContentsSigners();
                    // Apps with no signers skip the rest of the grouping and are not counted in
                    // packageState.state.
                    if (sigs == null || sigs.length <= 0) {
                        continue;
                    }
                    // Default key used when the certificate cannot be parsed.
                    String sign = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        // Only the first signer is parsed; its signature algorithm name, such as
                        // SHA256withRSA, becomes the grouping key.
                        CertificateFactory certificateFactory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        X509Certificate x509 = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(sigs[0].toByteArray()));
                        sign = x509.getSigAlgName();
                    } catch (CertificateException e) {
                    }
                    List<String> sdkApps = sigAlgoMap.map.get(sign);
                    if (sdkApps == null) {
                        sdkApps = new LinkedList<>();
                        sigAlgoMap.map.put(sign, sdkApps);
                    }
                    sdkApps.add(packageInfo.packageName);

                    // An empty installer name becomes null, so all apps without an installer share
                    // one group.
                    sign = packageState.packageManager.getInstallerPackageName(app.packageName);
                    if (TextUtils.isEmpty(sign))
                        sign = null;
                    sdkApps = installerMap.table.get(sign);
                    if (sdkApps == null) {
                        sdkApps = new LinkedList<>();
                        installerMap.table.put(sign, sdkApps);
                    }
                    sdkApps.add(app.packageName);

                    // Apps with no APK path stop here, also without being counted in
                    // packageState.state.
                    if (app.sourceDir == null || TextUtils.isEmpty(app.sourceDir))
                        continue;

                    // Classify the app by the native library entries of its APK
                    int patchVersion = 0;
                    File file2 = new File(app.sourceDir);
                    // try-with-resources closes the APK even when the scan breaks early or throws;
                    // an IOException keeps the class found so far.
                    try (ZipFile zipFile = new ZipFile(file2)) {
                        Enumeration<? extends ZipEntry> entries = zipFile.entries();
                        while (entries.hasMoreElements()) {
                            ZipEntry entry = entries.nextElement();
                            String zipName = entry.getName();
                            // Only entries under a decoded prefix are considered.
                            if (!zipName.startsWith(StringDecoder.decode(new byte[]{8, -62, 6, -124}, new byte[]{}))) {
                                continue;
                            }
                            // The first marker wins outright and ends the scan; the second sets 2
                            // and keeps scanning; the third sets 3 only if 2 is not already set,
                            // so entries matching the third then the second end as 2.
                            if (zipName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                patchVersion = 1;
                                break;
                            } else if (zipName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                patchVersion = 2;
                                continue;
                            } else if (zipName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && patchVersion != 2) {
                                patchVersion = 3;
                                continue;
                            }
                        }
                    } catch (IOException e) {
                    }
                    // Only apps already classified from their APK are checked again against the
                    // files next to their native library directory; this pass can replace the
                    // class, the first marker setting 1 and stopping, the second setting 2.
                    if (patchVersion != 0 && app.nativeLibraryDir != null && !TextUtils.isEmpty(app.nativeLibraryDir)) {
                        file2 = new File(app.nativeLibraryDir).getParentFile();
                        if (file2 != null) {
                            String[] nativeLibFiles = file2.list();
                            if (nativeLibFiles != null) {
                                for (String libName : nativeLibFiles) {
                                    if (libName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        patchVersion = 1;
                                        break;
                                    } else if (libName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        patchVersion = 2;
                                    }
                                }
                            }
                        }
                    }
                    // Every app that reaches this point is grouped by its class, including 0, and
                    // counted as processed.
                    List<String> labeledList = storageLoc.map.get(patchVersion);
                    if (labeledList == null) {
                        labeledList = new ArrayList<>();
                        storageLoc.map.put(patchVersion, labeledList);
                    }
                    labeledList.add(app.packageName);
                    ++packageState.state;
                }

                // Turns the minimum-SDK map into a list so it can be sorted.
                ItemCounts infoCounts = new ItemCounts();
                Iterator<Integer> keyIterator = sdkMapping.keySet().iterator();
                while (keyIterator.hasNext()) {
                    int key = keyIterator.next().intValue();
                    infoCounts.counts.add(new ItemCounts.CountGroup(key, sdkMapping.get(key)));
                }
                // Checked here between the two sorts; an interrupted scan posts no result.
                if (Thread.currentThread().isInterrupted())
                    return;
                Collections.sort(infoCounts.counts, new DescendingByCountComparator(packageState));
                GroupList groups = new GroupList();
                keyIterator = sdkMappingRv.keySet().iterator();
                while (keyIterator.hasNext()) {
                    int key = keyIterator.next().intValue();
                    groups.groups.add(new GroupList.Group(key, sdkMappingRv.get(key)));
                }
                Collections.sort(groups.groups, new DescendingOrderComparator(packageState));
                // The summary takes the processed and failed counts, the system, user and total
                // app counts, and the summed APK bytes.
                AnalysisResult secondBuilder = new AnalysisResult(
                        packageState.state,
                        packageState.code, systemAppList.size(),
                        userAppList.size(),
                        allApps.size(),
                        packageState.lastTime
                );

                // Each grouping is stored under a fixed key only when it has entries: 0 target
                // SDK, 1 minimum SDK, 2 installer, 3 native-library class, 4 signature algorithm,
                // 5 install location.
                if (!groups.groups.isEmpty()) {
                    secondBuilder.sections.put(0, groups);
                }

                if (!infoCounts.counts.isEmpty()) {
                    secondBuilder.sections.put(1, infoCounts);
                }

                if (!installerMap.table.isEmpty()) {
                    secondBuilder.sections.put(2, installerMap);
                }

                if (!storageLoc.map.isEmpty()) {
                    secondBuilder.sections.put(3, storageLoc);
                }

                if (!sigAlgoMap.map.isEmpty()) {
                    secondBuilder.sections.put(4, sigAlgoMap);
                }

                if (!installLocationMap.map.isEmpty()) {
                    secondBuilder.sections.put(5, installLocationMap);
                }
                ArrayList<AppPreviewBuilder> aggregatedList = new ArrayList<>();
                // The kind-0 header goes first, then one preview item per section index.
                aggregatedList.add(new AppPreviewBuilder(0, AppsAnalyzeActivity.this));
                for (int infoCount = 0; infoCount < secondBuilder.sections.size(); ++infoCount)
                    aggregatedList.add(new AppPreviewBuilder(AppsAnalyzeActivity.this, secondBuilder.sections.get(infoCount)));
                // Hands the rows and the summary to the UI thread in a single task.
                runOnUiThread(new AnalyzeUpdateTask(packageState, AppsAnalyzeActivity.this, aggregatedList, AppsAnalyzeActivity.this, secondBuilder));
            }
        }).start();

    }
}
