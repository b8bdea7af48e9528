package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/**
 * Factory that, on each get, reads an ApplicationInfo and a PackageInfo from its two providers and
 * bundles them into a new PackageInfoBundler.
 */
public final class PackageInfoSupplier implements InstanceFactory
{
   //region Fields
   public final DependencyProvider appInfoSource;
   public final DependencyProvider packageInfoSource;
   //endregion
   
   //region InstanceFactory
   @Override
   public final Object get()
   {
      // appInfoSource must be an ApplicationInfoProvider for this cast to succeed, and
      // packageInfoSource must yield a PackageInfo.
      ApplicationInfo appInfo = ((ApplicationInfoProvider)this.appInfoSource).get();
      PackageInfo packageInfo = (PackageInfo)this.packageInfoSource.get();
      return new PackageInfoBundler(appInfo, packageInfo);
   }
   //endregion
   
   //region Initialization
   public PackageInfoSupplier(DependencyProvider appInfoSource,
           DependencyProvider packageInfoSource)
   {
      this.appInfoSource = appInfoSource;
      this.packageInfoSource = packageInfoSource;
   }
   //endregion
}
