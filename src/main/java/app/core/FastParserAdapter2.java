/*
 * Implements ValueStreamParser by handing the parser and reader straight to FastParser's static
 * zab method and letting its exceptions propagate.
 */
package app.core;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class FastParserAdapter2 implements ValueStreamParser {
    public FastParserAdapter2() {
    }

    @Override
    public final Object parse(FastParser parser, BufferedReader reader) throws FastParser.ParseException, IOException {
        return FastParser.zab(parser, reader);
    }
}
