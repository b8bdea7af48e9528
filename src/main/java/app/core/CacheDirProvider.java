/*
 * Supplies a File for a "volley" directory inside the app cache directory. It builds the File on
 * the first resolveFile call and reuses it afterwards; building the File does not create the
 * directory on disk.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider implements FileProvider {
  public final Context context;
  public File cacheDir;
  @Override
  public final File resolveFile() {
    File file = this.cacheDir;
    if (file == null) {
      file = new File(this.context.getCacheDir(), "volley");
      this.cacheDir = file;
    }
    return file;
  }
  public CacheDirProvider(Context context) {
    this.context = context;
    this.cacheDir = null;
  }
}
