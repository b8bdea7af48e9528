/*
 * Shows a one-off summary screen for a finished charge session. onCreate reads the session's
 * elapsed time, charge type, custom-time flag and start time from the launching intent and binds
 * the views. It plays an 800 ms entry animation whose end loads a native ad unless the app is
 * ad-free, and starts TimerThread, which posts steps to ChargeHandler on the main thread. Message
 * 0 spins the icon, and the spin's end chains through RotateAnimationListener and
 * SlideAnimatorListener to reveal resultPanel; message 1 fills in duration and level change;
 * message 9 closes the screen three minutes later. chargeReceiver keeps currentLevel updated
 * between onCreate and onDestroy.
 */
package com.ns.dd.app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ActivityTransitions;
import app.core.Analytics;
import app.core.AnimationAdapter;
import app.core.BaseActivity;
import app.core.ChargeMonitorClickListener;
import app.core.ChargeMonitorClickListener2;
import app.core.ChargeMonitorDialog;
import app.core.CloseOnClickListener;
import app.core.CoroutineLauncher;
import app.core.NativeAdLoadListener;
import app.core.NativeAdRenderer;
import app.core.PrefsHelper;
import app.core.StringDecoder;
import app.core.StringUtil;
import app.core.UsageStatsUtils;

import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSNativeAdView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ChargeMonitorActivity extends BaseActivity implements ChargeMonitorDialog.DialogResultListener {
    /**
     * Set true in onCreate and false in onDestroy; being static, it is shared by every instance in
     * the process.
     */
    public static boolean isVisible;
    /**
     * Battery level in percent, written by chargeReceiver and read by message 1 only when
     * useCustomTime is set.
     */
    public int currentLevel = 0;
    public long elapsedMillis;
    public ChargeHandler handler;
    public View hintPanel;
    public TextView typeLabel;
    public boolean resumed = false;
    public ImageView iconView;
    public ImageView spinnerIcon;
    public CircularRevealFrameLayout adContainer;
    public View mainView;
    public View resultPanel;
    public TextView durationText;
    public TextView differenceText;
    public TextView timeText;
    public TextView statusText;
    public TextView comparisonText;
    public View sliderView;
    public View sliderTarget;
    public boolean useCustomTime;
    public int chargeType;
    public long startTime;
    public final BroadcastReceiver chargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Converts a raw level to percent with integer math: a level of 45 on a scale of
                // 50 gives 4500 / 50 = 90.
                ChargeMonitorActivity.this.currentLevel = (intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 100) * 100) / intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
        }
    };
    public boolean isDirty;

    /**
     * Posts messages 0, 1 and 2 at about 800, 2300 and 2800 ms after starting; the sleeps run off
     * the main thread, so the UI stays responsive while the steps wait.
     */
    public class TimerThread extends Thread {
        @Override
        public void run() {
            SystemClock.sleep(800);
            ChargeMonitorActivity.this.handler.sendEmptyMessage(0);
            SystemClock.sleep(1500);
            ChargeMonitorActivity.this.handler.sendEmptyMessage(1);
            SystemClock.sleep(500);
            ChargeMonitorActivity.this.handler.sendEmptyMessage(2);
        }
    }

    /**
     * Runs on the main looper so view updates happen on the UI thread. It holds the activity only
     * through a SoftReference, so queued messages such as the three-minute close do not keep it
     * strongly reachable, and once the reference is cleared each later message does nothing.
     */
    public static class ChargeHandler extends Handler {
        public SoftReference<ChargeMonitorActivity> activityRef;

        public ChargeHandler(ChargeMonitorActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChargeMonitorActivity activity = (ChargeMonitorActivity) this.activityRef.get();
            if (activity != null && msg != null) {
                switch (msg.what) {
                    case 0:
                        // Type 1 is Animation.RELATIVE_TO_SELF, so the icon turns once around its
                        // own centre over 2000 ms and fillAfter keeps it at the final angle.
                        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2000);
                        animation.setFillAfter(true);
                        activity.spinnerIcon.startAnimation(animation);
                        // When this spin ends, RotateAnimationListener starts the slider
                        // animation, which in turn reveals the result panel.
                        animation.setAnimationListener(new RotateAnimationListener(this, activity));
                        return;
                    case 1:
                        long elapsed = activity.elapsedMillis;
                        String duration;
                        try {
                            // Hours and minutes within the last day; a partial minute rounds up
                            long dayRemainder = elapsed % TimeUnit.DAYS.toMillis(1L);
                            long hourRemainder = elapsed % TimeUnit.DAYS.toMillis(1L) % 3600000L;
                            // Worked example: 5,430,000 ms gives dayRemainder 5,430,000 and
                            // hourRemainder 1,830,000, with 30,000 ms left over, so hours is 1 and
                            // minutes is 30 + 1 = 31; whole days are dropped, so 25 hours shows as
                            // 1 hour 0 minutes.
                            int roundUp = hourRemainder % 60000L > 0L ? 1 : 0;
                            long hours = dayRemainder / 3600000L;
                            long minutes = hourRemainder / 60000L + roundUp;
                            // Rounding up can reach 60: 3,599,500 ms gives 59 + 1 minutes, which
                            // carries into the hours as 1 hour 0 minutes.
                            if (minutes == 60L) {
                                hours += 1L;
                                minutes = 0L;
                            }
                            duration = hours + activity.getResources().getString(R.string.ty) + minutes
                                    + activity.getResources().getString(R.string.tz);
                        } catch (Exception e) {
                            e.printStackTrace();
                            duration = "";
                        }
                        activity.durationText.setText(duration);
                        SharedPreferences prefs = CoroutineLauncher.getPrefs();
                        // The before-charge level is always read from preferences. The after level
                        // comes from the live receiver value when useCustomTime is set, and
                        // otherwise from a second stored value.
                        int beforeCharge = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        int afterCharge = activity.useCustomTime ? activity.currentLevel
                                : prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        // Only the sign chooses the comparison text and only the magnitude is
                        // shown: before 40 and after 85 give 45 with the a5w string, while before
                        // 85 and after 40 give 45 with a5x.
                        int diff = afterCharge - beforeCharge;
                        if (diff < 0) {
                            activity.comparisonText.setText(activity.getResources().getString(R.string.a5x));
                        } else {
                            activity.comparisonText.setText(activity.getResources().getString(R.string.a5w));
                        }
                        activity.differenceText.setText(activity.getString(R.string.y5, String.valueOf(Math.abs(diff))));
                        return;
                    // Sent from onCreate with a 180000 ms delay, so the screen closes itself three
                    // minutes after it opens.
                    case 9:
                        activity.finish();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Uses request code 0, which is the code onActivityResult checks before re-evaluating the hint
     * panel.
     */
    public static void launchSettings(ChargeMonitorActivity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ChargeMonitorSettingActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The renderer is not consulted; the view comes from inflateAdView.
     */
    public static NSNativeAdView createAdView(ChargeMonitorActivity activity, NativeAdRenderer renderer) {
        return activity.inflateAdView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Visibility 0 is VISIBLE and 8 is GONE. A shown hint panel is hidden after returning from
        // settings when its charge type's condition now holds: for type 2, a stored string no
        // longer equals a decoded value; for type 1, usage-stats app-op access is allowed and a
        // stored flag is true.
        if (requestCode == 0) {
            SharedPreferences prefs = PrefsHelper.prefs;
            if (this.hintPanel.getVisibility() == 0) {
                if (this.chargeType == 2) {
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        this.hintPanel.setVisibility(8);
                    }
                } else if (this.chargeType == 1 && UsageStatsUtils.isAppOpAllowed(this) && prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    this.hintPanel.setVisibility(8);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags 32 and 262144 are FLAG_NOT_TOUCH_MODAL and FLAG_WATCH_OUTSIDE_TOUCH, so touches
        // outside this window pass to windows behind it while outside touches are still reported.
        getWindow().setFlags(32, 32);
        getWindow().setFlags(262144, 262144);
        ActivityTransitions.makeStatusBarTransparent(this);
        setContentView((int) R.layout.a5);
        isVisible = true;
        // The handler must exist before TimerThread starts near the end of onCreate, because the
        // thread posts to it directly. The views must also be bound before messages 0 and 1 touch
        // them.
        this.handler = new ChargeHandler(this);
        Thread timerThread = new TimerThread();
        this.mainView = findViewById(R.id.y5);
        this.spinnerIcon = (ImageView) findViewById(R.id.pd);
        this.iconView = (ImageView) findViewById(R.id.pe);
        this.timeText = (TextView) findViewById(R.id.a4j);
        this.durationText = (TextView) findViewById(R.id.a5a);
        this.differenceText = (TextView) findViewById(R.id.a6a);
        this.statusText = (TextView) findViewById(R.id.a69);
        this.hintPanel = findViewById(R.id.a3g);
        this.typeLabel = (TextView) findViewById(R.id.a61);
        this.sliderTarget = findViewById(R.id.a7k);
        this.sliderView = findViewById(R.id.nt);
        this.resultPanel = findViewById(R.id.a57);
        this.comparisonText = (TextView) findViewById(R.id.a3u);
        this.adContainer = (CircularRevealFrameLayout) findViewById(R.id.bi);
        this.hintPanel.setOnClickListener(new ChargeMonitorClickListener(this));
        findViewById(R.id.i0).setOnClickListener(new CloseOnClickListener(this));
        findViewById(R.id.zv).setOnClickListener(new ChargeMonitorClickListener2(this));
        Intent intent = getIntent();
        if (intent != null) {
            intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            this.elapsedMillis = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            this.chargeType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            this.useCustomTime = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // Without this extra the session is treated as starting now.
            this.startTime = getIntent().getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        this.resumed = false;
        this.statusText.setText(getResources().getString(R.string.a42));
        // Charge type 0 gets the jw icon and label r7, while types 1 and 2 share jv with their own
        // labels; any other type leaves the label unchanged.
        this.iconView.setImageDrawable(this.chargeType == 0 ? getResources().getDrawable(R.drawable.jw) : getResources().getDrawable(R.drawable.jv));
        if (this.chargeType == 0) {
            this.typeLabel.setText(getResources().getString(R.string.r7));
        } else if (this.chargeType == 1) {
            this.typeLabel.setText(getResources().getString(R.string.a3q));
        } else if (this.chargeType == 2) {
            this.typeLabel.setText(getResources().getString(R.string.xp));
        }
        StringUtil.putMarker(CoroutineLauncher.getPrefs().edit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both branches print the start time, a separator and an end time with the same decoded
        // pattern. The end is the current time for a custom session, and otherwise a stored
        // timestamp that defaults to now.
        if (this.useCustomTime) {
            Date chargeDate = new Date();
            SimpleDateFormat format = (SimpleDateFormat) SimpleDateFormat.getInstance();
            format.applyPattern(StringDecoder.decode(new byte[]{}, new byte[]{}));
            chargeDate.setTime(this.startTime);
            timeText.setText(StringUtil.toBuilder(format.format(chargeDate)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(format.format(new Date())).toString());
        } else {
            Date chargeDate2 = new Date();
            SimpleDateFormat format2 = (SimpleDateFormat) SimpleDateFormat.getInstance();
            format2.applyPattern(StringDecoder.decode(new byte[]{}, new byte[]{}));
            chargeDate2.setTime(this.startTime);
            timeText.setText(StringUtil.toBuilder(format2.format(chargeDate2)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(format2.format(new Date(CoroutineLauncher.getPrefs().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis())))).toString());
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.a8);
        animation.setDuration(800);
        // The ad request waits until the entry animation ends and is skipped entirely when
        // DeviceDashApp.adFree is set.
        animation.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (!DeviceDashApp.adFree) {
                    NSAdLoader adLoader = new NSAdLoader(ChargeMonitorActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader.setAdListener(new NativeAdLoadListener(ChargeMonitorActivity.this, adLoader));
                    adLoader.loadAd();
                }
            }
        });
        this.mainView.startAnimation(animation);
        timerThread.start();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerReceiver(this.chargeReceiver, filter);
        this.handler.sendEmptyMessageDelayed(9, 180000);
        System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; clearing isVisible lets readers of the static flag
        // see the screen as gone.
        unregisterReceiver(this.chargeReceiver);
        isVisible = false;
    }

    /**
     * Back presses are swallowed, so the screen leaves only through its click listeners or the
     * three-minute close message.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is reset in onCreate, so the charge type is logged once per created instance
        // however many times that instance resumes.
        if (!this.resumed) {
            this.resumed = true;
            Analytics.logChargeType(this.chargeType);
        }
    }

    /**
     * adContainer serves as parent only for layout parameters; attachToRoot is false, so the
     * caller must add the view itself.
     */
    public final NSNativeAdView inflateAdView() {
        return (NSNativeAdView) getLayoutInflater().inflate(R.layout.ec, this.adContainer, false);
    }
}
