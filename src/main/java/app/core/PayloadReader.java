package app.core;

/**
 * Extracts individual samples from elementary media streams.
 */
public interface PayloadReader {
  void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output,
            IdGenerator idGenerator);

  /**
   * Throws WireFormatException when the data cannot be parsed.
   */
  void consume(ByteScratch data, int flags) throws WireFormatException;

  void release();

}
