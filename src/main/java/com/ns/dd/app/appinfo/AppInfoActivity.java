/*
 * Shows details of one app package in a tabbed screen, plus menu actions that save files, open
 * other screens and show an interstitial ad on leaving. onCreate picks an input by the intent
 * action: a URI from the intent data, a URI extra, or a package name extra. It inspects that input
 * on a background thread into a PageRegistry, then posts onAppInfoLoaded to the UI thread, which
 * stores pageData and appInfo and refreshes the pager. TabPagerAdapter binds each tab fragment to
 * its page in pageData, and PageChangeListener logs an event per selected tab. Saving runs on new
 * threads and reports back through DownloadProgressListener or DownloadCompleteListener.
 */
package com.ns.dd.app.appinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.adext.ads.NSInterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.NewInstalledAppAnalyzeActivity;
import com.ns.device.info.dashboard.R;

import java.io.File;

import app.core.Action2;
import app.core.ActivityList;
import app.core.AlertDialogFragment;
import app.core.BaseActivity;
import app.core.CertificateInfo;
import app.core.ComponentListSection;
import app.core.DeviceInfoPage;
import app.core.DeviceInfoTab;
import app.core.DeviceInfoUtils;
import app.core.DeviceUtils;
import app.core.DialogBuilder;
import app.core.DialogUtils;
import app.core.EventTracker2;
import app.core.FileCopyTask;
import app.core.FileShareUtils;
import app.core.FragmentTab;
import app.core.NativeAdFragment;
import app.core.NativeLibList;
import app.core.PackageInspector;
import app.core.PageRegistry;
import app.core.PermissionListPage;
import app.core.PermissionUtils;
import app.core.PreferenceObserverHub;
import app.core.Prefs;
import app.core.PrefsHelper;
import app.core.ProgressDialogFragment;
import app.core.ProviderListTab;
import app.core.RateLimiter;
import app.core.ServiceList;
import app.core.SplashActivityBase;
import app.core.StorageAccess;
import app.core.StringDecoder;
import app.core.ThreadUtils2;
import androidx.fragment.app.FragmentManager;
import app.core.TabFragmentPagerAdapter;
import app.core.p7;
import app.core.qc;
import app.core.rc;

/**
 * Registers itself with PreferenceObserverHub in onCreate and unregisters in onDestroy, so the hub
 * never keeps a destroyed activity.
 */
public class AppInfoActivity extends BaseActivity implements PreferenceObserverHub.PreferenceListener {
    private static final int MENU_ID_PLAY_STORE = 7;
    private static final int REQ_PERMISSION_EXPORT = 17;
    private static final int REQ_PERMISSION_INSTALL = 34;
    private static final int MENU_ID_WEB_SEARCH = 6;
    private static final int REQ_SAF_APK_SAVE = 1002;
    private static final int MENU_ID_CLONE = 8;
    private static final int MENU_ID_VIEW_MANIFEST = 4;
    private static final int MENU_ID_EXPORT = 3;
    private static final int REQ_SAF_APK_INSTALL = 1003;
    private static final int MENU_ID_INSTALL = 5;
    private static final int MENU_ID_OPEN_SETTINGS = 1;
    private static final int MENU_ID_SHARE = 2;
    /**
     * Set from appInfo.model in onAppInfoLoaded; stays null until then, which keeps the clone menu
     * item hidden in onPrepareOptionsMenu.
     */
    public String packageName;
    /**
     * Null until the background inspection finishes; getCount returns 0 and instantiateItem binds
     * nothing while it is null.
     */
    public PageRegistry pageData;
    public TabFragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * Key of the tab requested by launchForPackageAndTab, or -1 for none; it is used once after
     * loading and then reset to -1.
     */
    public int pendingTab = -1;
    public DeviceInfoTab appInfo;
    /**
     * Set after an interstitial is shown, so each instance shows at most one ad on back press.
     */
    public boolean adShown;
    /**
     * Consulted by onBackPressed before an ad is shown, and told of each shown ad through
     * recordAttempt.
     */
    public final RateLimiter adRateLimiter = new RateLimiter(StringDecoder.decode(new byte[]{}, new byte[]{}), 30000L, 10L, 3L);

    /**
     * Lets the ad-closed listener finish the screen through the base back handling, skipping this
     * class's onBackPressed so the ad checks do not run a second time.
     */
    public static void finishAfterAd(AppInfoActivity activity) {
        activity.invokeSuperOnBackPressed();
    }

    /**
     * Starts the screen for a package name with no tab request, so onCreate reads pendingTab as
     * the -1 default.
     */
    public static void launchForPackage(Context ctx, String pkg) {
        Intent it = new Intent(ctx, AppInfoActivity.class);
        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pkg);
        ctx.startActivity(it);
    }

    /**
     * The tab value is a pageData key, not a pager position; onAppInfoLoaded turns it into a
     * position after loading.
     */
    public static void launchForPackageAndTab(Context ctx, String pkg, int tab) {
        Intent it = new Intent(ctx, AppInfoActivity.class);
        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pkg);
        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tab);
        ctx.startActivity(it);
    }

    /**
     * SAF path used on API 31 and above for MENU_ID_EXPORT; it reads the tree URI that
     * onActivityResult stored in prefs, so it should only run once that URI has been saved.
     */
    public final void saveApkToSafTreeQuietly() {
        final String fname = FileShareUtils.cacheKeyOf(appInfo);
        String uri = PrefsHelper.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        qc docFile1 = qc.new_(this, Uri.parse(uri));
        qc docFile2 = docFile1.for_(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each level: when the first lookup on the parent returns null, the other call on the same
        // parent supplies the child instead, so both folder levels exist before the file is made.
        if (docFile2 == null) {
            docFile2 = docFile1.do__2(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        docFile1 = docFile2.for_(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (docFile1 == null) {
            docFile1 = docFile2.do__2(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        docFile1 = docFile1.if__2(StringDecoder.decode(new byte[]{}, new byte[]{}), fname);
        // The dialog is passed to the listener, which reads its cancelled flag and updates its
        // message as the copy runs.
        ProgressDialogFragment pd = ProgressDialogFragment.newInstance(this, StringDecoder.decode(new byte[]{}, new byte[]{}) + appInfo.buildId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The copy from appInfo.serial to the target URI runs on a new thread; progress and
        // completion come back through DownloadProgressListener.
        ThreadUtils2.runInNewThread(
            new FileCopyTask(appInfo.serial, docFile1.case_(), new DownloadProgressListener(pd, fname, docFile1.case_()), fname));
    }

    /**
     * Path for MENU_ID_EXPORT below API 31 and after the export permission is granted; it writes
     * into FileShareUtils.exportFile instead of a SAF tree.
     */
    public final void invokeDownloadApk() {
        ProgressDialogFragment pd = ProgressDialogFragment.newInstance(
            this, StringDecoder.decode(new byte[]{}, new byte[]{}) + appInfo.buildId,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        String fileName = FileShareUtils.cacheKeyOf(appInfo);
        // The export folder is created on demand so the target file below can be opened inside it.
        if (!FileShareUtils.exportFile.exists()) {
            FileShareUtils.exportFile.mkdirs();
        }
        File exported = new File(FileShareUtils.exportFile, fileName);
        Uri dest = StorageAccess.fromPath(this, exported.getPath()).getUri();
        FileCopyTask task = new FileCopyTask(
            appInfo.serial, dest, new DownloadProgressListener(pd, fileName, dest), fileName);
        ThreadUtils2.runInNewThread(task);
    }

    /**
     * Runs on the UI thread with the result of PackageInspector; a null page at key 0 means
     * inspection failed, and the screen then closes.
     */
    public final void onAppInfoLoaded(PageRegistry result) {
        findViewById(R.id.wi).setVisibility(View.GONE);
        pageData = result;
        // Key 0 always holds the DeviceInfoTab; its model becomes packageName and its manufacturer
        // the title.
        appInfo = (DeviceInfoTab)pageData.getItem(0);
        if (appInfo != null) {
            packageName = appInfo.model;
            setTitle(appInfo.manufacturer);
            // The adapter was built in onCreate with no data, so this refresh makes the tabs
            // appear.
            pagerAdapter.notifyDataSetChanged();
            if (pendingTab != -1) {
                // Example: keys 0,1,2,3 with key 1 holding null and pendingTab 3: key 0 counts
                // (realIdx 1), key 1 is skipped, key 2 counts (realIdx 2), then key 3 matches, so
                // tab 2 is selected; an unknown key falls back to tab 0.
                int realIdx = 0;
                int tabIdx = 0;
                boolean found = false;
                // Position of the requested tab among the non-empty pages
                for (int i = 0; i < pageData.items.size(); i++) {
                    if (pageData.items.valueAt(i) != null) {
                        if (pageData.items.keyAt(i) == pendingTab) { found = true; break; }
                        realIdx += 1;
                    }
                }
                if (found) { tabIdx = realIdx; }
                viewPager.setCurrentItem(tabIdx);
                pendingTab = -1;
            }
            // Recomputes the menu now that packageName is set, so onPrepareOptionsMenu can show
            // the clone item.
            supportInvalidateOptionsMenu();
        } else {
            finish();
        }
    }

    /**
     * SAF path on API 31 and above for MENU_ID_INSTALL; it writes appInfo.icon as a PNG into the
     * stored tree and does nothing when appInfo or its icon is null.
     */
    public final void saveApkToSafTree() {
        if (appInfo != null && appInfo.icon != null) {
            final AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setCancelable(true);
            // The cancelable dialog is shown before the background write and handed to
            // DownloadCompleteListener, which dismisses it when the write ends.
            dialog.show(getSupportFragmentManager(), dialog.toString());
            final Drawable icon = appInfo.icon;
            // The file name comes from the model and totalBytes, not from cacheKeyOf as in the
            // export paths.
            final String fname = FileShareUtils.buildTempKey(appInfo.model, appInfo.totalBytes);
            String uri = PrefsHelper.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            qc docFile1 = qc.new_(this, Uri.parse(uri));
            qc docFile2 = docFile1.for_(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (docFile2 == null) {
                docFile2 = docFile1.do__2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            docFile1 = docFile2.for_(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (docFile1 == null) {
                docFile1 = docFile2.do__2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final qc target = docFile1.if__2(StringDecoder.decode(new byte[]{}, new byte[]{}), fname);

            // icon and target are captured in final locals, so the thread works on the values read
            // here even if appInfo is later replaced.
            ThreadUtils2.runInNewThread(new Runnable() {
                @Override
                public void run() {
                    FileShareUtils.saveDrawableAsPng(icon, target.case_(),
                        new DownloadCompleteListener(dialog, target.case_(), fname));
                }
            });
        }
    }

    /**
     * Wraps super.onBackPressed so the static finishAfterAd can reach it from the ad listener.
     */
    private void invokeSuperOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Path for MENU_ID_INSTALL below API 31 and after the install permission is granted; it writes
     * appInfo.icon as a PNG into FileShareUtils.logFile, or shows a toast when there is no icon.
     */
    public final void installApk() {
        if (appInfo.icon != null) {
            final AlertDialogFragment dialog = AlertDialogFragment.showDialog(this);
            final String fname = FileShareUtils.tempKeyOf(appInfo);
            // The folder is created on demand; the PNG is written through a file URI, while the
            // listener gets the document URI from StorageAccess for sharing.
            if (!FileShareUtils.logFile.exists()) {FileShareUtils.logFile.mkdirs();}
            final File outFile = new File(FileShareUtils.logFile, fname);
            final Drawable icon = appInfo.icon;
            final qc document = StorageAccess.fromPath(this, outFile.getPath());
            ThreadUtils2.runInNewThread(new Runnable() {
                @Override
                public void run() {
                    FileShareUtils.saveDrawableAsPng(icon, Uri.fromFile(outFile),
                        new DownloadCompleteListener(dialog, document.case_(), fname));
                }
            });
        } else {
            Toast.makeText(this, R.string.o2, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Continues a save that had to wait for the user to pick a folder: the request code tells
     * which of the two SAF actions to resume.
     */
    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        if (reqCode == REQ_SAF_APK_SAVE) {
            if (resCode == android.app.Activity.RESULT_OK && data != null) {
                Uri treeUri = data.getData();
                // The tree URI is stored before the save runs, because the save methods read it
                // back from prefs.
                PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), treeUri.toString()).apply();
                int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                // Masking with the result's flags keeps only the read and write grants the picker
                // actually returned, so the persist call asks for no more than was granted.
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags & data.getFlags());
                saveApkToSafTreeQuietly();
            } else {
                // A cancelled picker or missing data ends the action with a toast and stores
                // nothing.
                Toast.makeText(this, R.string.o2, Toast.LENGTH_SHORT).show();
            }
        } else if (reqCode == REQ_SAF_APK_INSTALL) {
            if (resCode == android.app.Activity.RESULT_OK && data != null) {
                Uri treeUri = data.getData();
                PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), treeUri.toString()).apply();
                int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags & data.getFlags());
                saveApkToSafTree();
            } else {
                Toast.makeText(this, R.string.o2, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        //invoke ad and finish
        boolean showable = !PrefsHelper.isDefault() && adRateLimiter.shouldShow() && DeviceInfoUtils.isIntervalElapsed() && !adShown;
        // An ad is tried only when the prefs are not in their default state, the rate limiter and
        // the interval check allow it, and none was shown yet on this screen.
        if (showable) {
            NSInterstitialAd interstitialAd = new NSInterstitialAd(
                    AppInfoActivity.this,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // If the ad is not loaded, control falls through to the normal back handling and the
            // screen closes at once.
            if(interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new SplashActivityBase() {
                    @Override
                    public void onAdClosed() {
                        // The ad may close after the activity is already finishing or destroyed;
                        // the check avoids driving back handling on a dead screen.
                        if(!AppInfoActivity.this.isFinishing() && !AppInfoActivity.this.isDestroyed()) {
                            finishAfterAd(AppInfoActivity.this);
                        }
                    }
                });
                interstitialAd.show(this);
                // The attempt, the adShown flag and the session start are recorded only when an ad
                // is really shown; the method returns so the screen stays until the ad closes.
                adRateLimiter.recordAttempt();
                adShown = true;
                DeviceInfoUtils.recordSessionStart(true);
                return;
            }
        }
         super.onBackPressed();
    }

    /**
     * The background work is started before the pager is set up; onAppInfoLoaded is posted to the
     * UI queue, so it cannot run before onCreate returns and pagerAdapter exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.av);
        setSupportActionBar((Toolbar)findViewById(R.id.a3n));
        setupActionBar();
        String intentAction = getIntent().getAction();
        // First launch path: the APK to inspect comes from the intent data URI.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intentAction)) {
            final Uri uri = getIntent().getData();
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    final PageRegistry va = PackageInspector.inspectApkUri(AppInfoActivity.this, uri);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onAppInfoLoaded(va);
                        }
                    });
                }
            });
        } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intentAction)) {
            final Uri uri = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    final PageRegistry va = PackageInspector.inspectApkUri(AppInfoActivity.this, uri);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onAppInfoLoaded(va);
                        }
                    });
                }
            });
        } else {
            // Default path: inspects an installed package by name and reads an optional tab key,
            // with -1 when absent.
            final String pkg = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pendingTab = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            // An unknown or missing package closes the screen with a toast before any background
            // work or pager setup starts.
            if (!DeviceUtils.isPackageInstalled(this, pkg)) {
                Toast.makeText(this, R.string.ac, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    final PageRegistry va = PackageInspector.inspectPackage(AppInfoActivity.this, pkg);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onAppInfoLoaded(va);
                        }
                    });
                }
            });
        }
        viewPager = (ViewPager)findViewById(R.id.a7m);
        // The adapter starts empty because pageData is still null; onAppInfoLoaded refreshes it
        // later.
        viewPager.setAdapter(pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 1));
        ((TabLayout)findViewById(R.id.a23)).setupWithViewPager(viewPager, true, false);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // When the prefs are not in their default state a native ad fragment fills R.id.bi;
        // otherwise that container is emptied and hidden along with R.id.a3r.
        if (!PrefsHelper.isDefault()) {
            NativeAdFragment.createInstance(getSupportFragmentManager(), R.id.bi, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DeviceInfoUtils.runInActivityScopeAsync(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            View vi = findViewById(R.id.bi);
            vi.setVisibility(View.GONE);
            ((ViewGroup)vi).removeAllViews();
            findViewById(R.id.a3r).setVisibility(View.GONE);
        }
        // Counter kept in prefs, incremented once per screen creation; it stops at
        // Integer.MAX_VALUE, so a stored value of 2147483647 is written back unchanged instead of
        // overflowing.
        int launchCnt = PrefsHelper.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (launchCnt < Integer.MAX_VALUE) {
            launchCnt++;
        }
        PrefsHelper.prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), launchCnt).apply();
        // Observe preference changes
        PreferenceObserverHub.INSTANCE.addListener(this);
        // The stored count advances only when the interval check passes.
        if (Prefs.isIntervalElapsed()) {
            Prefs.setStoredCount(Prefs.getStoredCount() + 1);
        }
    }

    /**
     * The third argument of each add sets the menu order: share 1, export 2, web search 3, store
     * page 4, install 5, manifest 6, settings 7, clone 8; items marked IF_ROOM may show as toolbar
     * icons.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_ID_OPEN_SETTINGS, 7, R.string.a70).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, MENU_ID_SHARE, 1, R.string.a3b)
                .setIcon(R.drawable.ne)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_ID_EXPORT, 2, R.string.nq)
                .setIcon(R.drawable.nd)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_ID_INSTALL, 5, R.string.a0i).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, MENU_ID_WEB_SEARCH, 3, R.string.a3i)
                .setIcon(R.drawable.m3)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_ID_PLAY_STORE, 4, R.string.a6d)
                .setIcon(R.drawable.o3)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_ID_VIEW_MANIFEST, 6, R.string.a71).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, MENU_ID_CLONE, 8, R.string.cy).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove listener
        PreferenceObserverHub.INSTANCE.removeListener(this);
    }

    /**
     * Most actions read appInfo, so they assume loading has finished; the SAF and permission
     * branches may defer the work to onActivityResult or onRequestPermissionsResult.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        switch (menuId) {
            case MENU_ID_VIEW_MANIFEST:
                ManifestActivity.start(this, appInfo.model,
                        FileShareUtils.fileNameOf(appInfo));
                break;
            // The toolbar up button finishes directly, so it never goes through the ad logic in
            // onBackPressed.
            case android.R.id.home:
                finish();
                break;
            case MENU_ID_OPEN_SETTINGS:
                DeviceUtils.openAppSettings(this, appInfo.model);
                break;
            case MENU_ID_WEB_SEARCH:
                DeviceUtils.openWebLink(this, appInfo.model);
                break;
            case MENU_ID_INSTALL:
                // On API 31 and above access goes through a persisted SAF tree; if none is held,
                // the folder picker opens and onActivityResult resumes with saveApkToSafTree.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (StorageAccess.hasPersistedAccess(this)) {
                        saveApkToSafTree();
                    } else {
                        StorageAccess.requestDirectoryAccess(this, REQ_SAF_APK_INSTALL);
                        Toast.makeText(this, R.string.a6k, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Below API 31 a runtime permission is checked; when missing, a request is
                    // made with REQ_PERMISSION_INSTALL so onRequestPermissionsResult can resume
                    // with installApk.
                    if (PermissionUtils.hasPermissions(this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                        installApk();
                    } else {
                        p7.throw_(this,
                                new String[]{},
                                REQ_PERMISSION_INSTALL);
                    }
                }
                break;
            case MENU_ID_PLAY_STORE:
                DeviceUtils.openMarketPage(this, appInfo.model);
                break;
            case MENU_ID_SHARE:
                FileShareUtils.shareImageFile(this, appInfo.serial);
                break;
            case MENU_ID_EXPORT:
                // Same pattern as the install item, but resuming with saveApkToSafTreeQuietly or
                // invokeDownloadApk through the SAVE and EXPORT request codes.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (StorageAccess.hasPersistedAccess(this)) {
                        saveApkToSafTreeQuietly();
                    } else {
                        StorageAccess.requestDirectoryAccess(this, REQ_SAF_APK_SAVE);
                        Toast.makeText(this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    if (PermissionUtils.hasPermissions(this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                        invokeDownloadApk();
                    } else {
                        p7.throw_(this,
                                new String[]{},
                                REQ_PERMISSION_EXPORT);
                    }
                }
                break;
            // Passes packageName, which onPrepareOptionsMenu only lets be non-empty when this item
            // is visible.
            case MENU_ID_CLONE:
                startActivity(new Intent(AppInfoActivity.this, NewInstalledAppAnalyzeActivity.class)
                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.packageName));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the clone item while packageName is null or empty, such as before loading
        // finishes.
        menu.findItem(MENU_ID_CLONE).setVisible(!TextUtils.isEmpty(packageName));
        return true;
    }

    /**
     * Resumes the deferred export or install when every result is granted; on a denial it shows a
     * dialog only when hasAnyPermissionInActivity returns false.
     */
    @Override
    public void onRequestPermissionsResult(int reqCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(reqCode, permissions, grantResults);
        if (PermissionUtils.allGranted(grantResults)) {
            if (reqCode == REQ_PERMISSION_EXPORT) {
                invokeDownloadApk();
            } else if (reqCode == REQ_PERMISSION_INSTALL) {
                installApk();
            }
        } else {
            if (reqCode == REQ_PERMISSION_EXPORT) {
                if (!PermissionUtils.hasAnyPermissionInActivity(this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                    DialogUtils.showPermissionDialog(this, R.string.v2, R.string.nr);
                }
            } else if (reqCode == REQ_PERMISSION_INSTALL) {
                if (!PermissionUtils.hasAnyPermissionInActivity(this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                    DialogUtils.showPermissionDialog(this, R.string.v2,
                            R.string.a0h);
                }
            }
        }
    }

    /**
     * Reports a running copy to the progress dialog, lets the copy poll for cancellation, and
     * hands the finished file to the dialog.
     */
    public class DownloadProgressListener implements FileShareUtils.ExportListener {
        public final ProgressDialogFragment progressDialog;
        public final String fileName;
        public final Uri fileUri;
        public String totalSizeText;

        public DownloadProgressListener(ProgressDialogFragment dialog, String fileName, Uri uri) {
            this.progressDialog = dialog;
            this.fileName = fileName;
            this.fileUri = uri;
        }

        @Override
        public boolean isCancelled() {
            // The copy task checks this to stop when the dialog's cancelled flag is set.
            return progressDialog.cancelled;
        }

        @Override
        public void onProgress(long current, long total) {
            // The total is formatted once on the first callback and reused for each later update.
            if (totalSizeText == null) {
                totalSizeText = Formatter.formatFileSize(AppInfoActivity.this, total);
            }
            String progressMsg = Formatter.formatFileSize(AppInfoActivity.this, current)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSizeText;
            Dialog dlg = progressDialog.getDialog();
            // The message is updated only while the dialog is showing, since a dismissed dialog
            // has nothing to update.
            if (dlg != null && dlg.isShowing()) {
                progressDialog.updateMessage(progressMsg);
            }
            // When the byte count reaches the total, the dialog gets the path built under
            // exportFile plus the target URI; with a total of 0, the first call with current 0
            // already counts as done.
            if (current == total) {
                progressDialog.onFileReady(new File(FileShareUtils.exportFile,
                        fileName).getPath(), fileUri);
            }
        }

        /**
         * Dismisses the dialog and shows a toast when the copy reports completion.
         */
        @Override
        public void onComplete() {
            progressDialog.dismiss();
            Toast.makeText(AppInfoActivity.this, R.string.o2, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after an icon PNG is written: dismisses the wait dialog and offers share, copy-path and
     * open actions for the file.
     */
    public class DownloadCompleteListener implements Action2 {
        public final AlertDialogFragment dialog;
        public final Uri fileUri;
        public final String fileName;

        public DownloadCompleteListener(AlertDialogFragment dlg, Uri uri, String fname) {
            this.dialog = dlg;
            this.fileName = fname;
            this.fileUri = uri;
        }

        @Override
        public void execute() {
            // Skips all UI work when the activity has already finished, because the write ends on
            // another thread at an unknown time.
            if (!DeviceUtils.isActivityFinished(AppInfoActivity.this)) {
                dialog.dismiss();
                // The shown and copied path is always built under FileShareUtils.logFile with the
                // listener's file name.
                String outPath = new File(FileShareUtils.logFile, fileName).getPath();
                DialogBuilder builder = new DialogBuilder(AppInfoActivity.this);
                builder.setTitle(R.string.a0k);
                String msg = AppInfoActivity.this.getString(R.string.rl, outPath);
                builder.params.mMessage = msg;
                builder.setPositiveButton(R.string.a3a, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Shares the URI given to the listener, not the displayed path.
                        FileShareUtils.shareUri(outerActivity(), fileUri);
                    }
                });
                builder.setNegativeButton(android.R.string.copy,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DeviceUtils.copyToClipboard(AppInfoActivity.this, "", outPath);
                            }
                        });
                builder.setNeutralButton(R.string.xg,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The open action builds an intent from decoded strings around
                                // fileUri; any exception from starting it, such as no matching
                                // activity, becomes a toast shown with the application context.
                                try {
                                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    intent.setDataAndType(fileUri,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            fileUri);
                                    intent.putExtra(
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            true);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Toast
                                            .makeText(DeviceDashApp.context, R.string.ac,
                                                    Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        });
                builder.show();
            }
        }

        final AppInfoActivity outerActivity() {
            return AppInfoActivity.this;
        }
    }

    /**
     * Builds the pager tabs from pageData and binds each created fragment to its page object.
     */
    public class TabPagerAdapter extends TabFragmentPagerAdapter {
        public final AppInfoActivity activity = AppInfoActivity.this;

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Each fragment type is matched to a fixed pageData key: 0 info, 1 certificate, 2
         * activities, 3 services, 4 components, 5 providers, 6 FragmentTab, 7 permissions, 8
         * DeviceInfoPage, 9 native libraries.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment frag = (Fragment)super.instantiateItem(container, position);
            // Before loading finishes, fragments are returned unbound.
            if (pageData == null) {
                return frag;
            }
            // Bind fragments to their pages
            if (frag instanceof DeviceInfoTab.InfoFragment) {
                // A null page at a key leaves that fragment unbound; lists refresh only when their
                // views and adapters already exist.
                DeviceInfoTab page = (DeviceInfoTab)pageData.getItem(0);
                if (page != null) {
                    DeviceInfoTab.InfoFragment infoFrag =
                            (DeviceInfoTab.InfoFragment)frag;
                    infoFrag.owner = page;
                    infoFrag.bindRows();
                }
            } else if (frag instanceof CertificateInfo.CertificateFragment) {
                CertificateInfo page = (CertificateInfo)pageData.getItem(1);
                if (page != null) {
                    CertificateInfo.CertificateFragment certFrag =
                            (CertificateInfo.CertificateFragment)frag;
                    certFrag.owner = page;
                    if (certFrag.view != null) {
                        // The certificate rows are filled only if the fragment's view has been
                        // created.
                        page.populate((LinearLayout)certFrag.view.findViewById(com.applovin.sdk.R.id.content));
                    }
                }
            } else if (frag instanceof ActivityList.ActivityListFragment) {
                ActivityList page = (ActivityList)pageData.getItem(2);
                if (page != null) {
                    ActivityList.ActivityListFragment listFrag =
                            (ActivityList.ActivityListFragment)frag;
                    listFrag.owner = page;
                    if (listFrag.recyclerView != null && listFrag.adapter != null) {
                        listFrag.adapter.notifyDataSetChanged();
                    }
                }
            } else if (frag instanceof ServiceList.ServiceListFragment) {
                ServiceList page = (ServiceList)pageData.getItem(3);
                if (page != null) {
                    ServiceList.ServiceListFragment svcFrag =
                            (ServiceList.ServiceListFragment)frag;
                    svcFrag.owner = page;
                    if (svcFrag.recyclerView != null && svcFrag.adapter != null) {
                        svcFrag.adapter.notifyDataSetChanged();
                    }
                }
            } else if (frag instanceof ProviderListTab.ProviderListFragment) {
                ProviderListTab page = (ProviderListTab)pageData.getItem(5);
                if (page != null) {
                    ProviderListTab.ProviderListFragment provFrag =
                            (ProviderListTab.ProviderListFragment)frag;
                    provFrag.owner = page;
                    if (provFrag.recyclerView != null && provFrag.adapter != null) {
                        provFrag.adapter.notifyDataSetChanged();
                    }
                }
            } else if (frag instanceof ComponentListSection.ComponentListFragment) {
                ComponentListSection page = (ComponentListSection)pageData.getItem(4);
                if (page != null) {
                    ComponentListSection.ComponentListFragment compFrag =
                            (ComponentListSection.ComponentListFragment)frag;
                    compFrag.section = page;
                    if (compFrag.recyclerView != null && compFrag.adapter != null) {
                        compFrag.adapter.notifyDataSetChanged();
                    }
                }
            } else if (frag instanceof FragmentTab.ListFragment) {
                FragmentTab page = (FragmentTab)pageData.getItem(6);
                if (page != null) {
                    FragmentTab.ListFragment ilFrag =
                            (FragmentTab.ListFragment)frag;
                    ilFrag.owner = page;
                    if (ilFrag.recyclerView != null && ilFrag.adapter != null) {
                        ilFrag.adapter.notifyDataSetChanged();
                    }
                }
            } else if (frag instanceof PermissionListPage.PermissionsFragment) {
                PermissionListPage page = (PermissionListPage)pageData.getItem(7);
                if (page != null) {
                    PermissionListPage.PermissionsFragment permFrag =
                            (PermissionListPage.PermissionsFragment)frag;
                    permFrag.owner = page;
                    if (permFrag.recyclerView != null && permFrag.adapter != null) {
                        permFrag.adapter.notifyDataSetChanged();
                    }
                }
            } else if (frag instanceof DeviceInfoPage.InfoListFragment) {
                DeviceInfoPage page = (DeviceInfoPage)pageData.getItem(8);
                if (page != null) {
                    DeviceInfoPage.InfoListFragment ilFrag =
                            (DeviceInfoPage.InfoListFragment)frag;
                    // The two section lists are cleared and refilled from the page, so repeated
                    // binding does not duplicate rows.
                    ilFrag.parentPage = page;
                    ilFrag.primarySection.clear();
                    ilFrag.primarySection.addAll(page.primaryItems);
                    ilFrag.secondarySection.clear();
                    ilFrag.secondarySection.addAll(page.secondaryItems);
                    if (ilFrag.sectionAdapter != null) {
                        ilFrag.sectionAdapter.notifyDataSetChanged();
                    }
                }
            } else if (frag instanceof NativeLibList.NativeLibListFragment) {
                NativeLibList page = (NativeLibList)pageData.getItem(9);
                if (page != null) {
                    NativeLibList.NativeLibListFragment libFrag =
                            (NativeLibList.NativeLibListFragment)frag;
                    // This fragment gets the page's entries list instead of the page itself.
                    libFrag.owner = page.entries;
                    if (libFrag.recyclerView != null) {
                        libFrag.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }
            return frag;
        }

        @Override
        public int getCount() {
            // Counts every key in items, including keys whose page is null.
            return pageData == null ? 0 : pageData.items.size();
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // The title comes from the page at the same position in items.
            return pageData.items.valueAt(pos).getTitle();
        }
    }

    /**
     * Turns the selected tab into a tracking event named by its pageData key.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {}
        @Override
        public void onPageSelected(int pos) {
            String eventName = null;
            // The switch uses the key at the pager position; keys with no case, such as 9, leave
            // eventName null and track nothing.
            switch (pageData.items.keyAt(pos)) {
                case 0:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 1:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 2:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 3:
                    // Key 3 gives an empty name, so the event is still tracked with only the
                    // prefix.
                    eventName = "";
                    break;
                case 4:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 5:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 6:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 8:
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            if (eventName != null) {
                EventTracker2.INSTANCE.track(StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName);
            }
        }
        @Override
        public void onPageScrolled(int pos, float offset, int px) {}
    }
}
