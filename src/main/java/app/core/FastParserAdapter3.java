/*
 * ResponseParser that parses a buffered reader by delegating to FastParser.zaa, passing on its
 * parse and IO exceptions.
 */
package app.core;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class FastParserAdapter3 implements ResponseParser {
    @Override
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.zaa(fastParser, bufferedReader);
    }
}
