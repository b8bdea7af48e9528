/*
 * Shows a menu of feature test screens and opens each one through FeatureTestActivity.launch when
 * its row is tapped. The inflated view is cached in rootView, so later onCreateView calls reuse it
 * together with its listeners. On television devices two rows are hidden instead of wired.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

public class FeatureMenuFragment extends LifecycleFragment {

    /**
     * Returned as is on later onCreateView calls, so inflation and listener setup happen only once
     * per fragment instance.
     */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        // The host must be a FeatureTestActivity, because the title is set through a cast to it
        // right after the superclass attach.
        super.onAttach(context);
        ((FeatureTestActivity) context).setTitle(R.string.mx);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            View root = inflater.inflate(R.layout.d6, container, false);
            rootView = root;

            root.findViewById(R.id.gn).setOnClickListener((view) -> openFeatureScreen());
            root.findViewById(R.id.gh).setOnClickListener((view) -> openColorCycle());
            final View featureItem = root.findViewById(R.id.gr);
            final View actionBarItem = root.findViewById(R.id.gm);

            // On television, the feature and action bar rows are hidden and get no listeners, so
            // those two screens cannot be opened there.
            if (ActivityTransitions.isTelevision()) {
                featureItem.setVisibility(View.GONE);
                actionBarItem.setVisibility(View.GONE);
            } else {
                featureItem.setOnClickListener((view) -> openFeature());
                actionBarItem.setOnClickListener((view) -> openActionBar());
            }
            root.findViewById(R.id.go).setOnClickListener((view) -> openScreenLight());
            root.findViewById(R.id.gf).setOnClickListener((view) -> openAd());
        }
        return rootView;
    }

    public void openAd() {
        // Every open method returns early when isActivityInvalid is true; otherwise
        // requireActivity would throw if the fragment were detached by the time the tap arrives.
        if (isActivityInvalid()) {
            return;
        }
        FeatureTestActivity.launch(requireActivity(), AdFragment.class);
    }

    public void openColorCycle() {
        if (isActivityInvalid()) {
            return;
        }
        FeatureTestActivity.launch(requireActivity(), ColorCycleFragment.class);
    }

    public void openActionBar() {
        if (isActivityInvalid()) {
            return;
        }
        FeatureTestActivity.launch(requireActivity(), ActionBarFragment.class);
    }

    public void openScreenLight() {
        if (isActivityInvalid()) {
            return;
        }
        FeatureTestActivity.launch(requireActivity(), ScreenLightFragment.class);
    }

    public void openFeatureScreen() {
        if (isActivityInvalid()) {
            return;
        }
        FeatureTestActivity.launch(requireActivity(), FeatureScreenSt.class);
    }

    public void openFeature() {
        if (isActivityInvalid()) {
            return;
        }
        FeatureTestActivity.launch(requireActivity(), FeatureFragment.class);
    }
}
