/*
 * Fragment whose whole view is one DrawingView and which keeps the host activity in immersive
 * mode. On creation it hides the support action bar and applies immersive mode. It reapplies
 * immersive mode on each visibility change, but only when isActivityInvalid reports false.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class ActionBarFragment extends LifecycleFragment {
    public DrawingView drawingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        androidx.appcompat.app.ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        if (!isActivityInvalid()) {
            DeviceUtils.setImmersiveMode(requireActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created once and reused, so later onCreateView calls return the same
        // DrawingView.
        if (drawingView == null) {
            drawingView = new DrawingView(inflater.getContext());
        }

        return drawingView;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!isActivityInvalid()) {
            DeviceUtils.setImmersiveMode(requireActivity());
        }
    }
}
