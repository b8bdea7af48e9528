package app.core;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarFabAnimation extends FloatingActionButton.l111 {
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
    public void do__2(FloatingActionButton fab) {
        // The translation is set before super_, and switch_ runs only from the inner callback,
        // never immediately.
        fab.setTranslationX(BottomAppBar.throws_(bottomAppBar, offset));
        fab.super_(
                new FloatingActionButton.l111() {
                    @Override
                    public void if__2(FloatingActionButton fab) {
                        BottomAppBar.switch_(bottomAppBar);
                    }
                },
                true);
    }
}
