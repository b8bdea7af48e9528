/*
 * Runs a splash screen: on first launch it asks for consent through a dialog, and otherwise goes
 * straight to the splash fragment. The dialog's accept and decline replies come back to
 * SplashHandler as messages 17 and 18. Showing the fragment sets the view model's loading flag,
 * and an observer on that flag reveals the logo and, three seconds later, fades in the status
 * text. Along the way it records first-launch time, version code and a launch counter, may seed a
 * locale-dependent preference, and logs analytics events.
 */
package com.ns.dd.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.core.Analytics;
import app.core.BackStackTransaction;
import app.core.BaseActivity;
import app.core.BaseModel;
import app.core.ConsentDialog;
import app.core.DeviceIdentityStore;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.ActivityRegistry;
import app.core.ModelProvider;
import app.core.ModelStore;
import app.core.PrefsHelper;
import app.core.SettingsViewModel;
import app.core.SplashFragment;
import app.core.StatsRecorder;
import app.core.StringDecoder;
import app.core.StringUtil;

public class SplashActivity extends BaseActivity {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holds the activity only weakly and runs on the main looper, so a delayed message such as 19
     * cannot keep a finished activity in memory; each case checks for null before touching it.
     */
    public static class SplashHandler extends Handler {
        public final WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SplashActivity activity = activityRef.get();

            // 17: consent accepted, 18: consent declined, 19: fade in the status text
            switch (msg.what) {
                // Accept path: commits the consent flag, logs it, swaps in the splash fragment,
                // starts native ad preloading and registers the activity, in that order.
                case 17:
                    if (activity != null) {
                        StringUtil.commitEdit(PrefsHelper.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        activity.showMainFragment();
                        DeviceDashApp.nativeAds.preload();
                        ActivityRegistry.instance.register(activity);
                    }
                    break;
                case 18:
                    if (activity != null) {
                        activity.finish();
                    }
                    // The process exit is scheduled 500 ms later even when the activity is already
                    // gone, so declining always ends the app.
                    postDelayed(new ExitRunnable(), 500);
                    break;
                case 19:
                    if (activity != null) {
                        View tv = activity.findViewById(R.id.dv);
                        tv.setVisibility(View.VISIBLE);
                        // Starting from alpha 0 makes the text fade from invisible to opaque over
                        // 300 ms instead of appearing at once.
                        tv.setAlpha(0f);
                        tv.animate().alpha(1f).setDuration(300);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static class ExitRunnable implements Runnable {
        @Override
        public void run() {
            System.exit(0);
        }
    }

    /**
     * Built during construction with this activity, so messages obtained from it in onCreate
     * already target this handler.
     */
    public Handler handler = new SplashHandler(this);

    public SettingsViewModel viewModel;

    /**
     * Shows the logo at once; the status text follows through message 19 posted 3000 ms later.
     */
    public static void revealLogo(SplashActivity activity) {
        View img = activity.findViewById(R.id.du);
        img.setVisibility(View.VISIBLE);

        activity.handler.sendEmptyMessageDelayed(19, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.am);

        // Reuse the view model kept under the default key, or create and store a new one
        ModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        ModelStore store = getViewModelStore();
        String canonicalName = SettingsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SettingsViewModel> modelClass = SettingsViewModel.class;
        String key = StringUtil.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        BaseModel model = store.map.get(key);
        if (modelClass.isInstance(model)) {
            if (factory instanceof ModelProvider.RequeryFactory) {
                ((ModelProvider.RequeryFactory) factory).requery(model);
            }
        } else {
            model = factory instanceof ModelProvider.KeyedFactory
                    ? ((ModelProvider.KeyedFactory) factory).createKeyed(key, SettingsViewModel.class)
                    : factory.create(SettingsViewModel.class);
            BaseModel previous = store.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = (SettingsViewModel) model;

        // A zero timestamp means none was stored yet, so the first launch time is set only once.
        if (DeviceIdentityStore.getTimestamp() == 0L)
            DeviceIdentityStore.setTimestamp(System.currentTimeMillis());
        if (DeviceIdentityStore.getVersion() == 0) {
            Context context = DeviceDashApp.context;
            int versionCode;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                // On lookup failure the version stays 0, so the next launch tries again.
                versionCode = 0;
            }
            DeviceIdentityStore.setVersion(versionCode);
        }

        // Only a positive count is recorded and cached. For example, a stored counter of 4 records
        // 5. A stored counter of -1 gives 0, and Long.MAX_VALUE wraps negative; both are skipped.
        long count = DeviceIdentityStore.getCounter() + 1;
        if (count > 0L) {
            StatsRecorder.forContext(DeviceDashApp.context)
                    .record(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            DeviceIdentityStore.cachedCounter = count;
        }

        Locale locale = Locale.getDefault();
        SharedPreferences prefs = PrefsHelper.prefs;
        // The preference is written only when its key is absent and both language and country
        // match; apply saves it asynchronously.
        if (!prefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && locale.getLanguage().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && locale.getCountry().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SharedPreferences.Editor e = prefs.edit();
            e.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.apply();
        }

        // Without a stored timestamp the consent dialog gets two pre-built messages for this
        // handler, so whichever one it sends arrives as 17 or 18.
        if (!PrefsHelper.hasStoredTimestamp()) {
            ConsentDialog dialog = new ConsentDialog();
            Bundle args = new Bundle();
            args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), handler.obtainMessage(17));
            args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), handler.obtainMessage(18));
            dialog.setArguments(args);

            try {
                dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        } else {
            showMainFragment();
        }

        viewModel.isLoading.observe(this, aBoolean -> {
            if ((Boolean) aBoolean) {
                revealLogo(this);
            } else {
                findViewById(R.id.du).setVisibility(View.INVISIBLE);
                findViewById(R.id.dv).setVisibility(View.INVISIBLE);
            }
        });

        viewModel.hasError.observe(this, hasError -> {
            // A false value leaves the status text unchanged.
            if ((Boolean) hasError) ((TextView) findViewById(R.id.dv)).setText(R.string.cm);
        });

        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long lastTime = DeviceIdentityStore.getTimestamp();
        // A timestamp still zero here means it was never stored, which is reported as an error.
        if (lastTime == 0) {
            Analytics.logError(new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        long now = System.currentTimeMillis();
        long diff = now - lastTime;
        // On first launch the timestamp was just set, so the difference is near 0 and the event is
        // logged. A timestamp 2 hours old gives 7,200,000 ms, which is within 86,400,000.
        if (diff <= TimeUnit.DAYS.toMillis(1)) {
            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by both the consent-accepted path and the already-consented path. It sets loading first
     * so the logo observer fires, then replaces the container's content with a new SplashFragment.
     */
    public final void showMainFragment() {
        viewModel.isLoading.setValue(true);

        SplashFragment fragment = new SplashFragment();
        FragmentManager fragmentStack = getSupportFragmentManager();
        if (fragmentStack == null) {
            throw null;
        }
        FragmentTransaction ft = new BackStackTransaction(fragmentStack);
        ft.replace(R.id.y7, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ft.commit();

    }
}
