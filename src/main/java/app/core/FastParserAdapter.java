/*
 * Meets the ResponseParser contract by passing the parser and reader to a static FastParser
 * routine with a false flag and returning whatever it yields.
 */
package app.core;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class FastParserAdapter implements ResponseParser
{

    @Override
    public final Object parse(FastParser parser, BufferedReader reader)
            throws FastParser.ParseException, IOException {
        return FastParser.zah(parser, reader, false);
    }
}
