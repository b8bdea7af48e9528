/*
 * Routes the generic refresh call to refreshList, which each subclass implements.
 */
package app.core;

/** A storage page that rebuilds its list when the scan result is shown. */
public abstract class BaseScanFragment extends BaseFragment {
    public abstract void refreshList();

    @Override
    public void refresh() {
        refreshList();
    }
}
