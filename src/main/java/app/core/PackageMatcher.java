/*
 * A predicate that decides whether a package, given by name and PackageInfo, matches.
 */
package app.core;

import android.content.pm.PackageInfo;

public interface PackageMatcher {
    boolean matches(String packageName, PackageInfo pInfo);
}
