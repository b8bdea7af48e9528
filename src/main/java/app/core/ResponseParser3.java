/*
 * Implements ResponseParser by passing the given parser and reader straight to FastParser's static
 * zad and returning its result and exceptions unchanged.
 */
package app.core;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class ResponseParser3 implements ResponseParser {
  @Override
  public final Object parse(FastParser fastParser, BufferedReader bufferedReader)
      throws FastParser.ParseException, IOException {
    return FastParser.zad(fastParser, bufferedReader);
  }
}
