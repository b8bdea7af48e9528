/*
 * The contract for a contextual action mode: subclasses supply the title, subtitle, custom view
 * and menu, and finish ends the mode. ActionModeCallback is the client side, with create and
 * prepare calls for the menu and item clicks delivered through onActionItemClicked.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/** A contextual action mode: a title, a custom view and a menu whose items go to the callback. */
public abstract class ActionModeBase {
    /**
     * Written by setTitleOptional.
     */
    public boolean titleOptional;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public boolean isTitleOptional() {
        return false;
    }

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitle(CharSequence title);

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    public abstract void setTitleRes(int resId);

    public interface ActionModeCallback {
        boolean onCreateActionMode(ActionModeBase mode, Menu menu);

        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        void onDestroyActionMode(ActionModeBase mode);
    }
}
