/*
 * Contract for reading a DataSource2: sniff checks the input, init attaches output, seek
 * repositions, read consumes.
 */
package app.core;

import java.io.IOException;

public interface Extractor {

  boolean sniff(DataSource2 input) throws IOException;

  void init(ExtractorOutput output);

  void seek(long position, long timeUs);

  int read(DataSource2 input, TimestampHolder seekPosition) throws IOException;
}
