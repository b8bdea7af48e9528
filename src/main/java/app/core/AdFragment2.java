/*
 * Fragment that reuses one inflated layout and shows or hides an embedded NativeAdFragment in the
 * bi container, depending on PrefsHelper.isDefault().
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

public class AdFragment2 extends AbstractNamedBase {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated once and reused, so a later onCreateView call returns the same
        // hierarchy.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.h7, container, false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so if the default state turns on while the fragment is paused,
        // the child is removed and its container collapsed.
        if (PrefsHelper.isDefault()) {
            /*Remove the embedded fragment and hide its container*/
            NativeAdFragment.removeFragment(getChildFragmentManager(), R.id.bi);
            requireView().findViewById(R.id.bi).setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child is attached once per view creation; a later onResume may remove it again.
        if (!PrefsHelper.isDefault()) {
            /*Attach the embedded fragment and show its container*/
            NativeAdFragment.createInstance(getChildFragmentManager(), R.id.bi, StringDecoder.decode(new byte[]{}, new byte[]{}));
            requireView().findViewById(R.id.bi).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String label() {
        return DeviceDashApp.app.getString(R.string.a51);
    }

}
