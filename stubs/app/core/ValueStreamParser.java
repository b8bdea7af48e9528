// Stand-in for Play services' FastParser field converter: reads one field value from the response stream.
package app.core;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public interface ValueStreamParser {
    Object parse(FastParser parser, BufferedReader reader) throws FastParser.ParseException, IOException;
}
