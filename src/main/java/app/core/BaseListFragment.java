/*
 * Bridges BaseFragment's hooks to abstract ones: getLayoutId supplies the layout,
 * onViewCreated(View) sets up views and onLoaded redisplays the data, each called wherever
 * BaseFragment calls its own hook.
 */
package app.core;

import android.view.View;

/** A storage page whose hooks carry the list page's names. */
public abstract class BaseListFragment extends BaseFragment {
    public abstract int getLayoutId();

    public abstract void onViewCreated(View view);

    public abstract void onLoaded();

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void setupViews(View view) {
        onViewCreated(view);
    }

    @Override
    public void refresh() {
        onLoaded();
    }
}
