/*
 * Fragment that shows one lazily created ContentView full screen. On creation it hides the host's
 * action bar, if there is one, and turns on immersive mode. It applies immersive mode again each
 * time its visibility changes, each time only while isActivityInvalid() reports false.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class AdFragment extends BaseFragment {
    public ContentView contentView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        androidx.appcompat.app.ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        if (!isActivityInvalid()) {
            ActivityTransitions.setImmersiveMode(requireActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built only once and then reused, so every later onCreateView call returns
        // the same ContentView instance.
        if (this.contentView == null) {
            this.contentView = new ContentView(layoutInflater.getContext());
        }
        return this.contentView;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        if (!isActivityInvalid()) {
            ActivityTransitions.setImmersiveMode(requireActivity());
        }
    }
}
