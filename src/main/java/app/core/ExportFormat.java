/*
 * Lists the export formats, each carrying the file extension that toString returns.
 */
package app.core;

public enum ExportFormat {
  JSON(".json"), ZIP(".zip");

  public final String extension;

  ExportFormat(String extension) {
    this.extension = extension;
  }

  @Override
  public String toString() {
    return extension;
  }
}
