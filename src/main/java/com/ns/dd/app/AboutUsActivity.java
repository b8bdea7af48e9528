/*
 * Shows an about screen with the app's icon, label and version, and turns taps on five views into
 * outgoing intents. onCreate fills versionInfo and versionCode from the package manager, and
 * onClick reads them later when it composes the device-report email; both stay unset if the lookup
 * fails. Depending on the view, a click opens a mail target, a share chooser, an in-app web page
 * through openWebPage, or an email whose body is built from Build fields, storage, screen size and
 * language settings. One mail click also posts a delayed message to DelayHandler, which calls
 * Prefs.setEnabled with false after 1500 ms if the screen is still alive.
 */
package com.ns.dd.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.core.Analytics;
import app.core.BaseActivity;
import core.DeviceInfo;
import app.core.DeviceInfoUtils;
import app.core.DeviceUtils;
import core.Preconditions2;
import app.core.Prefs;
import core.StringDecoder;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Kept as a field so the version label can be set once the package lookup below succeeds.
     */
    public TextView versionText;
    /**
     * App label plus version name, such as "Name 2.1"; it stays null if getPackageInfo throws, and
     * the report email then uses its fallback branch.
     */
    public String versionInfo;
    public int versionCode;
    /**
     * A single handler per activity, so every delayed message from onClick lands on the same
     * weakly referenced screen.
     */
    public final DelayHandler delayHandler = new DelayHandler(this);
    
    /**
     * Static, so a queued message holds no implicit reference to the outer activity; only the
     * WeakReference below points back to it.
     */
    public static class DelayHandler extends Handler {
        public final WeakReference<AboutUsActivity> activityRef;
        
        public DelayHandler(AboutUsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        
        @Override
        public void handleMessage(Message msg) {
            // The reference may already be cleared if the activity was collected while the 1500 ms
            // delay was pending.
            Activity activity = activityRef.get();
            // Skipping a finishing or destroyed activity means a message that arrives after the
            // user leaves has no effect.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Prefs.setEnabled(activity, false);
            }
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2);
        
        View root = findViewById(R.id.e1);
        // Rounds the root view's corners by 4 dp converted to pixels for the current density.
        Preconditions2.setCornerRadius(root, DeviceUtils.dpToPx(4f));
        
        Toolbar toolbar = findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        ImageView appIcon = findViewById(R.id.dt);
        PackageManager pm = getPackageManager();
        // The app's own launch intent gives the component whose icon is shown; if getActivityInfo
        // cannot find it, the icon view keeps its layout default.
        final Intent intent = pm.getLaunchIntentForPackage(getPackageName());
        try {
            appIcon.setImageDrawable(
                    pm.getActivityInfo(intent.getComponent(), 0).applicationInfo.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        
        versionText = findViewById(R.id.a48);
        // All five clickable views share this activity as listener, and onClick tells them apart
        // by id.
        findViewById(R.id.zx).setOnClickListener(this);
        findViewById(R.id.r2).setOnClickListener(this);
        findViewById(R.id.r6).setOnClickListener(this);
        findViewById(R.id.r7).setOnClickListener(this);
        findViewById(R.id.r8).setOnClickListener(this);
        
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            // Read in the same try as versionInfo, so both are set together or both keep their
            // defaults.
            versionCode = packageInfo.versionCode;
            versionInfo = packageInfo.applicationInfo.loadLabel(pm).toString() + " " + version;
            versionText.setText(versionInfo);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves exactly like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.r2:
                // First tries an explicitly targeted mail activity; any exception, such as that
                // activity not being installed, falls through to the implicit intent with the same
                // action and URI.
                try {
                    final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            DeviceUtils.toMailUri(getPackageName()));
                    intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    startActivity(intent);
                } catch (Exception ignored) {
                    startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            DeviceUtils.toMailUri(getPackageName())));
                }
                // Sent after either branch, so the delayed Prefs update runs whether or not the
                // explicit target was found.
                delayHandler.sendEmptyMessageDelayed(0, 1500);
                return;
            
            case R.id.zx:
                Analytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // The share text is a formatted string resource filled with the app name and the
                // package's mail URI.
                String emailBody = getString(R.string.a3e,
                        getString(R.string.cn),
                        DeviceUtils.toMailUri(getPackageName()));
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), emailBody);
                startActivity(Intent.createChooser(intent, getString(R.string.a3g)));
                return;
            
            case R.id.r7:
                Analytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both page buttons route through openWebPage; only the resource string passed as
                // the second value differs.
                openWebPage(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.yp));
                return;
            
            case R.id.r8:
                Analytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                openWebPage(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.a5e));
                return;
            
            case R.id.r6:
                Intent emailIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                emailIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String subject = getString(R.string.cn)
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                
                emailIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), subject);
                // Starts empty so that, if any step in the try block throws, the email is still
                // sent with an empty body rather than aborting the click.
                String body = "";
                try {
                    String device = Build.MODEL;
                    String car = Build.MANUFACTURER;
                    String sdk = Build.VERSION.RELEASE;
                    String cores = Runtime.getRuntime().availableProcessors()
                            + " " + getString(R.string.lv) + "  " + DeviceInfo.getThermalZoneTemp();
                    String RAM = DeviceInfo.getRamTierLabel();
                    getApplicationContext();
                    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    stat.getBlockSizeLong();
                    stat.getAvailableBlocksLong();
                    long blockSize = stat.getBlockSizeLong();
                    // total storage in GB
                    double totalGb = stat.getBlockCountLong() * blockSize / 1024.0 / 1024.0 / 1024.0;
                    stat.getBlockSizeLong();
                    stat.getBlockCountLong();
                    stat.getBlockSizeLong();
                    stat.getAvailableBlocksLong();
                    Environment.getExternalStorageDirectory().getPath();
                    String megTotal = totalGb + StringDecoder.decode(new byte[]{}, new byte[]{});
                    Point p = DeviceUtils.getScreenSize();
                    String screen = p.x + StringDecoder.decode(new byte[]{}, new byte[]{}) + p.y;
                    // With a known version the line carries versionInfo and versionCode; otherwise
                    // it falls back to the app name string alone.
                    String general = (versionInfo != null && !"".equals(versionInfo))
                            ? StringDecoder.decode(new byte[]{}, new byte[]{}) + versionInfo
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}) + getString(R.string.cn);
                    String savedLanguage = DeviceInfoUtils.getSettingsPrefs().getString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    
                    // match the saved language setting against the known values
                    int index = -1;
                    // Each hash is only a quick filter; equals confirms the match, so a different
                    // string that shares a hash still leaves index at -1.
                    int hashCode = savedLanguage.hashCode();
                    if (hashCode != -2032180703) {
                        if (hashCode != 3886) {
                            if (hashCode == 115861276
                                    && savedLanguage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                        } else if (savedLanguage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                    } else if (savedLanguage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    
                    Locale locale;
                    // Indexes 1 and 2 build fixed language-country locales, and index 0 uses the
                    // device default; any other saved value is passed straight to the Locale
                    // constructor as a language tag.
                    switch (index) {
                        case 0:
                            locale = Locale.getDefault();
                            break;
                        case 1:
                            locale = new Locale(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 2:
                            locale = new Locale(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        default:
                            locale = new Locale(savedLanguage);
                            break;
                    }
                    
                    // The body pairs the system default language with the language chosen in
                    // settings, so both appear side by side in the report.
                    body = StringDecoder.decode(new byte[]{}, new byte[]{}) + car +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + cores +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + RAM +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + megTotal +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + device +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + screen +
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + DeviceInfoUtils.getLanguageLabel(Locale.getDefault()) +
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + DeviceInfoUtils.getLanguageLabel(locale) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + sdk +
                            "\n" + general;
                } catch (Exception ignored) {
                }
                emailIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
                // Wrapped in a chooser so the user picks the mail client each time.
                startActivity(Intent.createChooser(emailIntent, getString(R.string.ks)));
                return;
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Fires one analytics event on every resume, including returns from the intents started by
        // onClick.
        Analytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Launches the app's own web view screen and passes both values as extras; the first argument
     * is stored under the first key and the second under the second.
     */
    public final void openWebPage(String title, String url) {
        Intent intent = new Intent(AboutUsActivity.this, AppWebViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        startActivity(intent);
    }
    
}
