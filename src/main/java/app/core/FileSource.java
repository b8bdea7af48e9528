/*
 * Supplies a fixed File given at construction.
 */
package app.core;

import java.io.File;

final public class FileSource implements FileProvider {
  public final File file;

  public FileSource(File file) {
    this.file = file;
  }

  @Override
  public final File resolveFile() {
    return file;
  }
}
