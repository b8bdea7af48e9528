package app.core;

import android.net.Uri;

/**
 * Stand-in for the flag SDK's content-provider URI helper: the phenotype provider URI of a
 * package's flags. The five names are the ones the decompiled callers use.
 */
public final class UriFactory {
  private UriFactory() {}

  public static Uri forPackage(String packageName) {
    return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
  }

  public static Uri fromPackage(String packageName) {
    return forPackage(packageName);
  }

  public static Uri forAuthority(String packageName) {
    return forPackage(packageName);
  }

  public static Uri buildAuthorityUri(String packageName) {
    return forPackage(packageName);
  }

  public static Uri authorityUri(String packageName) {
    return forPackage(packageName);
  }

  public static Uri contentUri(String packageName) {
    return forPackage(packageName);
  }

  public static Uri contentUriFor(String packageName) {
    return forPackage(packageName);
  }
}
