/*
 * Parses a response value by handing the parser and reader straight to FastParser.zac; parse and
 * I/O errors propagate.
 */
package app.core;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class ResponseFieldParser implements ResponseParser {
  @Override
  public final Object parse(FastParser parser, BufferedReader stream)
    throws FastParser.ParseException, IOException {
    return FastParser.zac(parser, stream);
  }
}
