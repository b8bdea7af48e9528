/*
 * Runnable that asks the viewability tracker whether the package name recorded in the shared app
 * component is allowed for the owner's context and ad unit. If it is not, the component is marked
 * not ready and its name is cleared. ready and packageName are each read inside their own
 * synchronized block on the component's lock.
 */
package app.core;

public final class CookieSyncTask implements Runnable
{
    public final AdServiceImpl owner;

    @Override
    public final void run()
    {
        AdServiceImpl owner = this.owner;
        // A null owner makes run throw a NullPointerException before any state is read.
        if (owner == null) {
            throw null;
        }

        AppComponentImpl appComponent = (AppComponentImpl) ServiceLocator.INSTANCE.threadPools.get();
        // load is called before each read of the component's fields.
        appComponent.load();

        boolean ready;
        String packageName;
        synchronized (appComponent.lock)
        {
            ready = appComponent.ready;
        }

        // A component that is not ready is left untouched and no check is made.
        if (ready)
        {
            AppComponentImpl appComponent1 = (AppComponentImpl) ServiceLocator.INSTANCE.threadPools.get();
            appComponent1.load();
            synchronized (appComponent1.lock)
            {
                packageName = appComponent1.packageName;
            }

            // The reset uses two separate setter calls, first ready and then the name.
            if (!ServiceLocator.INSTANCE.viewabilityTracker.isPackageAllowed(owner.context, packageName, owner.adUnit.adUnitId))
            {
                ((AppComponentImpl) ServiceLocator.INSTANCE.threadPools.get()).setReady(false);
                ((AppComponentImpl) ServiceLocator.INSTANCE.threadPools.get()).setPackageName("");
            }
        }
    }

    public CookieSyncTask(AdServiceImpl adsService)
    {
        this.owner = adsService;
    }
}
