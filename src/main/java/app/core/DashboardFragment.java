/*
 * Fragment showing device cards that refreshes them once a second while resumed. onViewCreated
 * looks up the cards and wires their clicks. onResume runs RefreshTask at once, and the task
 * reposts itself through the shared Handler every 1000 ms until onPause removes it or the activity
 * becomes invalid. Depending on PrefsHelper.isDefault, a NativeAdFragment child is either placed
 * in cardContainer and shown, or removed and the container hidden.
 */
package app.core;

import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.MainActivity;
import com.ns.dd.card.AppListInfoCard;
import com.ns.dd.card.CpuStatusCard;
import com.ns.dd.card.NetworkSpeedCard;
import com.ns.dd.card.RamUsageCard;
import com.ns.dd.card.SensorAppCard;
import com.ns.device.info.dashboard.R;
import core.DeviceInfo;

public class DashboardFragment
        extends AbstractNamedBase
        implements PreferenceObserverHub.PreferenceListener {

    public ViewGroup cardContainer;
    public RamUsageCard ramCard;
    public CpuStatusCard cpuCard;
    public SensorAppCard sensorCard;
    public AppListInfoCard appListCard;
    public NetworkSpeedCard networkSpeedCard;

    /**
     * Created with no looper argument, so it posts to the thread that constructs the fragment;
     * refreshTask and its reposts run there.
     */
    public Handler handler = new Handler();
    public Runnable refreshTask = new RefreshTask();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate =
                inflater.inflate(R.layout.h8, container, false);
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the once-a-second loop, so no refresh runs while paused.
        this.handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing any pending post first keeps only one loop alive once run() reposts itself.
        this.handler.removeCallbacks(refreshTask);
        this.refreshTask.run();
        // When isDefault holds, any NativeAdFragment in cardContainer is removed and the container
        // hidden; this step is skipped if the activity is invalid.
        if (PrefsHelper.isDefault()) {
            if (!isActivityInvalid()) {
                NativeAdFragment.removeFragment(getChildFragmentManager(), R.id.bi);
                cardContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These views are looked up here, before onResume runs refreshTask and may hide
        // cardContainer.
        this.cardContainer = (ViewGroup) view.findViewById(R.id.bi);
        ramCard = (RamUsageCard) view.findViewById(R.id.gu);
        cpuCard = (CpuStatusCard) view.findViewById(R.id.gk);
        sensorCard = (SensorAppCard) view.findViewById(R.id.zn);
        appListCard = (AppListInfoCard) view.findViewById(R.id.ga);
        networkSpeedCard = (NetworkSpeedCard) view.findViewById(R.id.uk);

        this.sensorCard.setSensorCardClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashboardFragment.this.openSensorScreen();
            }
        });
        this.appListCard.setAppCardClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashboardFragment.this.openAppList();
            }
        });
        // Only when isDefault is false is the child fragment created and the container made
        // visible, mirroring the removal in onResume.
        if (PrefsHelper.isDefault() == false) {
            NativeAdFragment.createInstance(getChildFragmentManager(), R.id.bi,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            cardContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String label() {
        return DeviceDashApp.instance.getResources().getString(R.string.a52);
    }

    public void openSensorScreen() {
        ((MainActivity) requireActivity()).navigateTo(app.core.SensorListFragment.class);
    }

    public void openAppList() {
        ((MainActivity) requireActivity()).navigateTo(AppListFragment.class);
    }

    public class RefreshTask implements Runnable {
        public RefreshTask() {
        }

        @Override
        public void run() {
            // Returning here also skips the repost at the end, which ends the loop.
            if (DashboardFragment.this.isActivityInvalid()) {
                return;
            }
            if (DashboardFragment.this.ramCard != null) {
                DashboardFragment.this.ramCard.updateValues();
            }
            NetworkSpeedCard networkSpeedCard = DashboardFragment.this.networkSpeedCard;
            if (networkSpeedCard != null) {
                long tbytes = 0;
                // The totals come from DeviceInfo.getTotalTxBytes and
                // TrafficStats.getTotalRxBytes. If the second throws, the exception is tracked and
                // 0 is used.
                long currentRxBytes = DeviceInfo.getTotalTxBytes();
                long currentTxBytes;
                try {
                    currentTxBytes = TrafficStats.getTotalRxBytes();
                } catch (Exception e) {
                    EventTracker2.tracker.track(e);
                    currentTxBytes = tbytes;
                }
                // A stored total of 0 means no baseline yet, so the first tick stores the current
                // total and shows a delta of 0.
                if (networkSpeedCard.rxBytes == 0) {
                    networkSpeedCard.rxBytes = currentRxBytes;
                }
                if (networkSpeedCard.txBytes == 0) {
                    networkSpeedCard.txBytes = currentTxBytes;
                }
                // Delta since the last tick, about a second earlier: stored 1000 and current 1500
                // give 500, and adding it back makes the stored total 1500. A zero fallback turns
                // the stored total back to 0, so the next tick sets a new baseline.
                currentRxBytes = (currentRxBytes - networkSpeedCard.rxBytes);
                currentTxBytes = (currentTxBytes - networkSpeedCard.txBytes);
                networkSpeedCard.rxBytes = networkSpeedCard.rxBytes + currentRxBytes;
                networkSpeedCard.txBytes = networkSpeedCard.txBytes + currentTxBytes;

                String rxBytesString = DeviceInfo.formatByteSize(currentRxBytes);
                String txBytesString = DeviceInfo.formatByteSize(currentTxBytes);

                // The rx delta string goes to uploadView and the tx delta string to downloadView,
                // through StringUtil.appendAndShow.
                StringUtil.appendAndShow(new byte[]{}, new byte[]{},
                        StringUtil.newBuilder(rxBytesString), networkSpeedCard.uploadView);
                StringUtil.appendAndShow(new byte[]{}, new byte[]{},
                        StringUtil.newBuilder(txBytesString), networkSpeedCard.downloadView);
            }
            CpuStatusCard cpuStatusCard = DashboardFragment.this.cpuCard;
            if (cpuStatusCard != null) {
                // The CPU card's refreshTask is handed to ThreadUtils2.execute rather than run
                // here.
                ThreadUtils2.execute(cpuStatusCard.refreshTask);
            }
            // Reposting with a 1000 ms delay keeps the loop going until removeCallbacks or the
            // early return stops it.
            handler.postDelayed(this, 1000L);
        }
    }
}
