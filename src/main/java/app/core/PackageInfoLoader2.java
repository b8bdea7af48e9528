/*
 * Provider that looks up the PackageInfo of the application named by the supplied ApplicationInfo,
 * using the package manager of the supplied Context. It returns null when that package is not
 * found.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageInfoLoader2 implements ClientListener
{
    public final Provider5 contextSupplier;
    public final Provider5 appInfoSupplier;

    @Override
    public final Object zzb()
    {
        Context context = (Context)this.contextSupplier.zzb();
        // The second supplier must be an ApplicationInfoSource, otherwise this cast throws
        // ClassCastException.
        ApplicationInfo appInfo = ((ApplicationInfoSource)this.appInfoSupplier).zzb();
        PackageInfo packageInfo = null;

        try
        {
            // Flags 0 requests only the basic package data, without optional parts such as
            // activities or signatures.
            packageInfo =  Wrappers.packageManager(context).getPackageInfo(appInfo.packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }

        return packageInfo;
    }

    public PackageInfoLoader2(Provider5 contextSupplier, Provider5 appInfoSupplier)
    {
        this.contextSupplier = contextSupplier;
        this.appInfoSupplier = appInfoSupplier;
    }
}
