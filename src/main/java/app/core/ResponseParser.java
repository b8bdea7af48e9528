/*
 * Generic callback that reads an O from a reader using FastParser, and may throw a parse or I/O
 * error.
 */
package app.core;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public interface ResponseParser<O> {
    O parse(FastParser fastParser, BufferedReader bufferedReader)
            throws FastParser.ParseException, IOException;
}
