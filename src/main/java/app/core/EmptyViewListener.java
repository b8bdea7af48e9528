/*
 * ViewListener whose attach, click and detach callbacks do nothing; subclasses may override only
 * the ones they need.
 */
package app.core;

import android.view.View;

public class EmptyViewListener implements ViewListener {
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewClicked(View view) {
    }

    @Override
    public void onViewDetached(View view) {
    }
}
