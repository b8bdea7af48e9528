/*
 * Asks the loader for a module value with a true flag first and, only when that returns zero, asks
 * its second query; whichever nonzero value is found sets for_ to 1 or -1 respectively.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

final public class DynamiteModuleLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions loader) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.if__2 = loader.do__2(context, moduleName, true);
        if (result.if__2 != 0) {
            result.for_ = 1;
        } else {
            result.do__2 = loader.if__2(context, moduleName);
            // When both queries return zero, for_ is left unset and the result holds only the two
            // zero values.
            if (result.do__2 != 0) {
                result.for_ = -1;
            }
        }
        return result;
    }
}
