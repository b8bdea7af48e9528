package app.core;

import java.io.File;

public final class FileBackedSource extends FileSourceBase {

  public FileBackedSource(
      File file, File secondFile, String value, int defaultsMask) {
    // Bit 4 of defaultsMask passes null instead of value; file must not be null.
    super(checkFile(file), null, (defaultsMask & 4) != 0 ? null : value);
    int secondFileDefault = defaultsMask & 2;
  }

  private static File checkFile(File file) {
    Preconditions3.checkNotNullParameter(file, "file");
    return file;
  }

}
