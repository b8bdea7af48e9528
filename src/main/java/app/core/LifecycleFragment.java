package app.core;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

/**
 * Forwards lifecycle callbacks to the hooks below after the superclass has run. The hooks do
 * nothing by default.
 */
public class LifecycleFragment extends Fragment {
    @Override
    public void onDestroy() {
        super.onDestroy();
        onReleased();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed();
    }

    /**
     * Checks if the current Fragment has been released and no longer can be used.
     *
     * @return true if it has been released, false otherwise.
     */
    public boolean isActivityInvalid() {
        // noinspection ConstantConditions
        if (getView() == null) return true;

        final Activity activity = getActivity();
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Whether the current fragment handles the back key event.
     */
    public boolean isBackHandled() {
        return false;
    }

    public void onResumed() {
    }

    /**
     * Returning false leaves the key event unconsumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onReleased() {
    }

    public void onPaused() {
    }
}
