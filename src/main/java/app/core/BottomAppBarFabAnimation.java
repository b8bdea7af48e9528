package app.core;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Moves the FAB once it is hidden, then shows it again; the bar's animation ends when it is shown. */
public class BottomAppBarFabAnimation extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    /**
     * Passed to throws_ to compute the FAB's horizontal translation.
     */
    public final int offset;

    public BottomAppBarFabAnimation(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        // The translation is set before show, and switch_ runs only from the inner callback,
        // never immediately.
        fab.setTranslationX(BottomAppBar.throws_(bottomAppBar, offset));
        fab.show(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onShown(FloatingActionButton fab) {
                        BottomAppBar.switch_(bottomAppBar);
                    }
                },
                true);
    }
}
