/*
 * Builds the system page as a scrolling column of five cards and keeps the built view, so a
 * repeated onCreateView returns the same tree. Once the view exists, onViewCreated subscribes to
 * the battery listener for the view's lifetime, and every reading goes through showBattery into
 * the text fields of the battery card. showBattery relies on batteryCard, which onCreateView sets,
 * so it must not run before the view has been built.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.card.BatteryCard;
import com.ns.dd.card.OverviewCard;
import com.ns.dd.card.SystemInfoCard;
import com.ns.dd.card.SystemOtherCard;
import com.ns.dd.card.SystemOverviewCard;
import com.ns.device.info.dashboard.R;

import core.DeviceInfo;

/**
 * The system page: device overview, system overview, system details, other system info and battery cards, scrolling.
 * The battery card shows the latest battery reading.
 */
public class DetailsScreen extends AbstractNamedBase {
    public View rootView;
    public BatteryCard batteryCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds only on the first call; later calls hand back the cached tree along with the same
        // batteryCard instance.
        if (rootView == null) {
            Context context = inflater.getContext();
            LinearLayout cards = new LinearLayout(context);
            cards.setOrientation(LinearLayout.VERTICAL);
            cards.addView(new OverviewCard(context, null), cardParams());
            cards.addView(new SystemOverviewCard(context, null), cardParams());
            cards.addView(new SystemInfoCard(context, null), cardParams());
            cards.addView(new SystemOtherCard(context, null), cardParams());
            batteryCard = new BatteryCard(context, null);
            cards.addView(batteryCard, cardParams());
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(cards, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rootView = scrollView;
        }
        return rootView;
    }

    /** The battery card follows the latest reading of the battery broadcast. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle owner, not the fragment's, so the observer follows the view
        // this method received.
        EventTracker.Holder.INSTANCE.listeners.observe(getViewLifecycleOwner(), new Callback5<BatteryState>() {
            @Override
            public void accept(BatteryState state) {
                showBattery(state);
            }
        });
    }

    public void showBattery(BatteryState state) {
        // A null reading leaves the card as it is.
        if (state == null) {
            return;
        }
        Context context = batteryCard.getContext();
        // The level is shown as a plain percentage, so 57 becomes "57%".
        batteryCard.levelText.setText(state.level + "%");
        batteryCard.statusText.setText(DeviceInfo.getChargingStatusLabel(state.status, context));
        batteryCard.healthText.setText(DeviceInfo.getConnectionTypeLabel(state.health, context));
        batteryCard.temperatureText.setText(DeviceInfo.formatTemperature(state.temperature));
        batteryCard.voltageText.setText(state.voltage + " mV");
        batteryCard.technologyText.setText(state.technology);
        // Any nonzero plugged value selects the first string, and zero selects the other.
        batteryCard.plugText.setText(state.plugged != 0 ? R.string.a7j : R.string.wn);
        batteryCard.sourceText.setText(DeviceInfo.getNetworkTypeLabel(state.plugged, context));
        // The charge counter is in µAh; the full capacity follows from the charge at this level.
        if (state.chargeCounter > 0 && state.level > 0) {
            batteryCard.chargeText.setText(state.chargeCounter / 1000 + " mAh");
            // For example, 2,000,000 µAh at level 50 shows a charge of 2000 mAh and a capacity of
            // 2,000,000 / 10 / 50 = 4000 mAh, using integer division.
            batteryCard.capacityText.setText(state.chargeCounter / 10 / state.level + " mAh");
        } else {
            batteryCard.chargeText.setText(R.string.a6e);
            batteryCard.capacityText.setText(R.string.a6e);
        }
        // Turns the elapsed milliseconds into an hours and minutes pair, which the next line shows
        // as "h" and "min".
        long[] span = BatteryInfoFragment.toHoursAndMinutes(SensorState.instance.state.getElapsedMillis());
        batteryCard.timeText.setText(span[0] + " h " + span[1] + " min");
    }

    public static LinearLayout.LayoutParams cardParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public String label() {
        return DeviceDashApp.app.getString(R.string.a4u);
    }
}
