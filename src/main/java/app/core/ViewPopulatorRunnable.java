/*
 * Rebuilds a storage screen's list: it creates item views for three storage probes, plus a fourth
 * when showOptional is set, replaces the container's children with them and inserts a new ad
 * container at index 1. A native ad fragment is then placed in that container only when the screen
 * has an activity and PrefsHelper.isDefault() is false.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

public class ViewPopulatorRunnable implements Runnable {
    public final StorageScreen screen;
    public final StorageProbe firstProbe, secondProbe, thirdProbe, optionalProbe;
    public final boolean showOptional;
    public final LayoutInflater inflater;

    public ViewPopulatorRunnable(StorageScreen screen, StorageProbe firstProbe,
                                 LayoutInflater inflater,
                                 StorageProbe secondProbe, StorageProbe thirdProbe,
                                 boolean showOptional, StorageProbe optionalProbe) {
        this.screen = screen;
        this.firstProbe = firstProbe;
        this.inflater = inflater;
        this.secondProbe = secondProbe;
        this.thirdProbe = thirdProbe;
        this.showOptional = showOptional;
        this.optionalProbe = optionalProbe;
    }

    @Override
    public void run() {
        // All views are created before the container is cleared, so a failure while building them
        // leaves the old children in place.
        final View viewDevice = screen.createItemView(
                DeviceDashApp.instance.getString(R.string.a4z),
                this.firstProbe, this.inflater);
        final View viewInternal = screen.createItemView(
                DeviceDashApp.instance.getString(R.string.s7),
                this.secondProbe, this.inflater);
        final  View viewExternal = screen.createItemView(
                DeviceDashApp.instance.getString(R.string.storage_cache),
                this.thirdProbe, this.inflater);
        // With showOptional false no fourth view is built and none is added.
        final View viewSd = showOptional ? screen.createItemView(
                DeviceDashApp.instance.getString(R.string.nz),
                this.optionalProbe, this.inflater) : null;
        screen.container.removeAllViews();
        screen.container.addView(viewDevice);
        screen.container.addView(viewInternal);
        screen.container.addView(viewExternal);
        if (viewSd != null)
            screen.container.addView(viewSd);
        // A new ad container is made on every run; the previous one was dropped by removeAllViews.
        screen.adContainer = new FrameLayout(viewDevice.getContext());
        screen.adContainer.setId(R.id.bi);
        // Index 1 puts it after the first item, giving device, ad, internal and cache, then the
        // optional view if there is one.
        screen.container.addView(screen.adContainer, 1);

        // Returning here leaves the inserted ad container empty.
        if (screen.getActivity() == null || PrefsHelper.isDefault())
            return;
        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        // The fragment is hosted in the container found by its id, so setId must run before this
        // call.
        NativeAdFragment.createInstance(screen.getChildFragmentManager(),
                R.id.bi,
                StringDecoder.decode(bArr,bArr2));
        screen.adContainer.setVisibility(View.VISIBLE);
    }
}
