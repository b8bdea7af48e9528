/*
 * Reads one JSON object into a ParsedToken. Each field name is matched by its index in
 * EMPTY_NAME_SPEC: 0 gives a string name, 1 gives a value parsed by PropertyValueParser with the
 * given composition, and 2 gives a boolean; any other field is skipped. If a field repeats, its
 * last value is the one used.
 */
package app.core;

import java.io.IOException;

public class TokenParser {
    public static final JsonReader2.FieldNames EMPTY_NAME_SPEC = JsonReader2.FieldNames.of("", "", "");

    public static ParsedToken parseToken(JsonReader2 reader, Composition keyframeGroup) throws IOException {
        ParsedToken token = null;
        boolean clampTokens = false;
        String tokenName = null;
        ParsedValue value = null;

        while (reader.hasNext()) {
            int sel = reader.selectName(EMPTY_NAME_SPEC);

            switch (sel) {
                case 0:
                    tokenName = reader.nextString();
                    continue;
                case 1:
                    value = PropertyValueParser.parseValue(reader, keyframeGroup, true);
                    continue;
                case 2:
                    clampTokens = reader.nextBoolean();
                    continue;
                default:
                    // Skipping unmatched values keeps the reader positioned at the next name.
                    reader.skipValue();
                    continue;
            }
        }

        // When the boolean field was true, the result is null instead of a token.
        if (clampTokens) {
            return token;
        }

        return new ParsedToken(tokenName, value);
    }
}
