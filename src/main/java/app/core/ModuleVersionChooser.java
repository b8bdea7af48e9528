package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Dynamite module version policy. Compares the local and remote module versions and selects
 * which one to load.
 */
public final class ModuleVersionChooser implements DynamiteModule.VersionPolicy {

   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName,
         DynamiteModule.VersionPolicy.IVersions versionReader) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

      // Read the local version
      result.localVersion = versionReader.if__2(context, moduleName);

      // Read the remote version; the flag is passed as true only when there is no local version
      if (result.localVersion != 0) {
         result.remoteVersion = versionReader.do__2(context, moduleName, false);
      } else {
         result.remoteVersion = versionReader.do__2(context, moduleName, true);
      }

      // Compare local vs remote
      int localVer = result.localVersion;
      int remoteVer = result.remoteVersion;
      if (localVer == 0 && remoteVer == 0) {
         // Neither version is available
         result.selection = 0;
         return result;
      }

      if (localVer >= remoteVer) {
         result.selection = -1; // Load the local module
      } else {
         result.selection = 1;  // Load the remote module
      }

      return result;
   }
}
