/*
 * A row of two percentage cards, one for storage use and one for battery, with taps routed to
 * detail screens. Storage figures come from StatFs on external storage and are recomputed in a
 * posted runnable at construction and again on each attach. While attached, a battery broadcast
 * receiver updates the battery card and keeps the latest status in batteryStatus. A self-reposting
 * runnable refreshes the current reading every 1200 ms and, when that status is charging, the
 * remaining charge time. onAttachedToWindow registers and posts while onDetachedFromWindow
 * unregisters and removes the callback, so the two must stay paired.
 */
package com.ns.dd.card;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.MainActivity;
import com.ns.dd.app.analyzer.AnalyseStorageActivity;
import com.ns.device.info.dashboard.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import core.ActivityLauncher;
import core.ActivityTransitions;
import app.core.BatteryInfoFragment;
import core.DeviceInfo;
import app.core.StorageScreen;
import core.StringDecoder;
import app.core.StringUtil;

public class PercentageGroup extends LinearLayout {
    public PercentageCard batteryCard;
    /**
     * Created with the view; it is registered on attach and unregistered on detach.
     */
    public BroadcastReceiver batteryReceiver = new BatteryReceiver();
    public final Runnable chargeUpdater = new ChargeTimeUpdater();
    /**
     * Starts at 1 so the charge-time branch stays off until a broadcast reports a charging status.
     */
    public int batteryStatus = 1;
    public PercentageCard storageCard;

    public PercentageGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout.inflate(getContext(), R.layout.bt, this);
        // Posted rather than run directly, because storageCard is only assigned below and must be
        // bound before updateStorageInfo uses it.
        post(new Runnable() {
            @Override
            public void run() {
                PercentageGroup.this.updateStorageInfo();
            }
        });
        this.storageCard = (PercentageCard) findViewById(R.id.gp);
        // Tapping the card body opens the storage screen; the cast requires the view to live in a
        // MainActivity.
        this.storageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) PercentageGroup.this.getContext()).openScreen(StorageScreen.class);
            }
        });
        // The action button opens the storage analyzer with the external storage root path as an
        // extra.
        this.storageCard.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AnalyseStorageActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), Environment.getExternalStorageDirectory().getAbsolutePath());
                FrameLayout frameLayout = PercentageGroup.this.storageCard;
                // The scale-up animation starts from the card's full rectangle: offset 0,0 with
                // its current width and height.
                ActivityOptions makeScaleUpAnimation = ActivityOptions.makeScaleUpAnimation(frameLayout, 0, 0, frameLayout.getWidth(), PercentageGroup.this.storageCard.getHeight());
                ActivityLauncher.startActivity(PercentageGroup.this.getContext(), intent, makeScaleUpAnimation.toBundle());
            }
        });
        this.batteryCard = (PercentageCard) findViewById(R.id.gb);
        this.batteryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) PercentageGroup.this.getContext()).openScreen(BatteryInfoFragment.class);
            }
        });
        this.batteryCard.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FrameLayout frameLayout = PercentageGroup.this.batteryCard;
                // Uses the same scale-up animation from the battery card; launchActivitySafely
                // receives only the context and the options.
                ActivityTransitions.launchActivitySafely(PercentageGroup.this.getContext(), ActivityOptions.makeScaleUpAnimation(frameLayout, 0, 0, frameLayout.getWidth(), PercentageGroup.this.batteryCard.getHeight()));
            }
        });
    }

    public static String joinParts(String first, String second, String third) {
        return StringUtil.join(first, second, third);
    }

    public final void updateStorageInfo() {
        getContext().getApplicationContext();
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        // Available blocks times block size, divided by 1024 three times, gives GiB; for example
        // 2,621,440 blocks of 4096 bytes give 10.0.
        double freeGb = statFs.getAvailableBlocksLong() * blockSize / 1024.0d / 1024.0d / 1024.0d;
        long totalBlockSize = statFs.getBlockSizeLong();
        double totalGb = statFs.getBlockCountLong() * totalBlockSize / 1024.0d / 1024.0d / 1024.0d;
        // Used is total minus available, so any blocks not available to apps are counted as used.
        double usedGb = totalGb - freeGb;
        statFs.getBlockSizeLong();
        statFs.getBlockCountLong();
        statFs.getBlockSizeLong();
        statFs.getAvailableBlocksLong();
        Environment.getExternalStorageDirectory().getPath();
        // The used fraction goes to setPercent with false, choosing the level color scale; 40 GiB
        // used of 64 gives 0.625, shown as 62.
        this.storageCard.setPercent((float) (usedGb / totalGb), false);
        PercentageCard percentageCard = this.storageCard;
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.a6l));
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        // Each figure is formatted with the default locale, so decimal separators follow the
        // device setting.
        sb.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[0], new byte[0]), new Object[]{Double.valueOf(usedGb)}));
        String usedText = StringUtil.appendDecoded(new byte[0], new byte[0], sb);
        String separator = StringDecoder.decode(new byte[0], new byte[0]);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getResources().getString(R.string.a5v));
        sb2.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb2.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[0], new byte[0]), new Object[]{Double.valueOf(totalGb)}));
        // The summary is the used label and amount, a separator, then the total label and amount.
        percentageCard.setSummary(usedText + separator + StringUtil.appendDecoded(new byte[0], new byte[0], sb2));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach ties the receiver to the time the view is
        // in a window.
        getContext().registerReceiver(this.batteryReceiver, new IntentFilter(StringDecoder.decode(new byte[0], new byte[0])));
        // Storage is refreshed again on every attach, so a view that returns to a window shows
        // current figures.
        post(new Runnable() {
            @Override
            public void run() {
                PercentageGroup.this.updateStorageInfo();
            }
        });
        // Starts the charge-time loop, which keeps reposting itself until detach removes it.
        post(this.chargeUpdater);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BroadcastReceiver broadcastReceiver = this.batteryReceiver;
        if (broadcastReceiver != null) {
            // unregisterReceiver throws for a receiver that is not registered; pairing this with
            // the registration on attach keeps that from happening.
            getContext().unregisterReceiver(broadcastReceiver);
        }
        // Without this the runnable would keep reposting every 1200 ms after the view leaves the
        // window.
        removeCallbacks(this.chargeUpdater);
    }

    public class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing level or status extra gives -1, so a missing level reaches setPercent as
            // -0.01 and shows -1.
            int level = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), -1);
            int status = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), -1);
            int summaryValue = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
            // Builds two labeled values; the second extra is divided by 10 with integer division
            // before display, so 285 shows as 28.
            PercentageGroup.this.batteryCard.setSummary(PercentageGroup.this.getResources().getString(R.string.a72) + StringDecoder.decode(new byte[0], new byte[0]) + summaryValue + StringDecoder.decode(new byte[0], new byte[0]) + PercentageGroup.this.getResources().getString(R.string.a5b) + StringDecoder.decode(new byte[0], new byte[0]) + (intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0) / 10) + StringDecoder.decode(new byte[0], new byte[0]));
            PercentageGroup percentageGroup = PercentageGroup.this;
            // 2 is BatteryManager.BATTERY_STATUS_CHARGING
            percentageGroup.batteryCard.setProgressIndeterminate(status == 2);
            PercentageGroup titleGroup = PercentageGroup.this;
            titleGroup.batteryCard.setTitle(titleGroup.getResources().getString(R.string.hb));
            PercentageGroup infoGroup = PercentageGroup.this;
            infoGroup.batteryCard.setShortInfo(DeviceInfo.getChargingStatusLabel(status, infoGroup.getContext()));
            // The level is scaled to a fraction because setPercent multiplies by 100 again; true
            // selects the percent color scale.
            PercentageGroup.this.batteryCard.setPercent(level / 100.0f, true);
            // Stored last so that the next run of ChargeTimeUpdater sees the status from this
            // broadcast.
            PercentageGroup.this.batteryStatus = status;
        }
    }

    public class ChargeTimeUpdater implements Runnable {
        /**
         * Looked up once from the application instance when the updater is created; if the manager
         * is null, the charge-time part is skipped.
         */
        public BatteryManager batteryManager = (BatteryManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));

        @Override
        public final void run() {
            PercentageCard card = PercentageGroup.this.batteryCard;
            if (card != null) {
                // The current reading is refreshed on every run, whatever the charging status.
                StringBuilder sb = new StringBuilder();
                sb.append(DeviceInfo.getBatteryCurrentNow());
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                card.setShortInfo2(sb.toString());
            }
            // Remaining charge time is only shown while charging
            if (PercentageGroup.this.batteryStatus == 2 && this.batteryManager != null && Build.VERSION.SDK_INT >= 28) {
                // computeChargeTimeRemaining is available from API 28 and returns milliseconds, or
                // a negative value when no estimate can be made.
                long computeChargeTimeRemaining = this.batteryManager.computeChargeTimeRemaining();
                String str = null;
                if (computeChargeTimeRemaining > 0) {
                    long hours = TimeUnit.MILLISECONDS.toHours(computeChargeTimeRemaining);
                    // Hours and leftover minutes fill a format resource; 5,400,000 ms gives 1 hour
                    // and 30 minutes.
                    str = PercentageGroup.this.getContext().getString(R.string.a5p, new Object[]{Long.valueOf(hours), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(computeChargeTimeRemaining) - TimeUnit.HOURS.toMinutes(hours))});
                }
                // With no positive estimate the string stays null, which hides the second summary
                // line.
                PercentageGroup.this.batteryCard.setSummary2(str);
            }
            // Reposts on every run, charging or not, so the loop runs until detach removes the
            // callback.
            PercentageGroup.this.postDelayed(this, 1200);
        }
    }
}
