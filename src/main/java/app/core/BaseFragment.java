/*
 * Gives fragments a layout hook: a nonzero getLayoutRes is inflated as the view, then setupViews
 * wires it and refresh shows storageData when one is already bound. A zero layout falls back to
 * Fragment's own view creation and skips both hooks.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's fragments. A storage page inflates its layout, sets up its views and shows the
 * scan result it is bound to (storageData) through refresh().
 */
public class BaseFragment extends AbstractNamedBase implements View.OnClickListener {
    public ScanResult storageData;

    @Override
    public String label() {
        return "";
    }

    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutRes();
        // Inflated without attaching, since the fragment manager adds the returned view to
        // container itself.
        return layout != 0 ? inflater.inflate(layout, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLayoutRes() != 0) {
            setupViews(view);
            // Without storageData the views stay as setupViews left them.
            if (storageData != null) {
                refresh();
            }
        }
    }

    public void setupViews(View view) {
    }

    /** Shows storageData again. */
    public void refresh() {
    }

    @Override
    public void onClick(View v) {
    }
}
