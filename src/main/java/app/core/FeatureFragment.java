/*
 * Shows a full-screen fragment built around one MultiTouchView. It hides the host's action bar and
 * applies immersive mode on creation, then applies it again whenever the fragment's visibility
 * changes.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ns.dd.app.FeatureTestActivity;

public class FeatureFragment extends LifecycleFragment {

    public MultiTouchView contentView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the host to be a FeatureTestActivity; any other host throws
        // ClassCastException here.
        androidx.appcompat.app.ActionBar actionBar = ((FeatureTestActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        if (!isActivityInvalid()) {
            DeviceUtils.setImmersiveMode(requireActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across view recreation, so every call returns the same MultiTouchView
        // instance.
        if (contentView == null) {
            contentView = new MultiTouchView(inflater.getContext());
        }

        return contentView;
    }

    @Override
    public void onVisibilityChanged(boolean onScreen) {
        if (!isActivityInvalid()) {
            DeviceUtils.setImmersiveMode(requireActivity());
        }
    }
}
