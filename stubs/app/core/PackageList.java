/** Stand-in for a Mobile Ads SDK internal: the package signals of a loader's packages; it puts no values into a signal bundle. */
package app.core;

import java.util.List;

public final class PackageList implements ValueCallback2 {
    public final PackageInfoLoader owner;
    public final List items;

    public PackageList(PackageInfoLoader owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onValue(Object bundle) {
    }
}
