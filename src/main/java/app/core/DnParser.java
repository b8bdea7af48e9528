package app.core;

import javax.security.auth.x500.X500Principal;

/**
 * Parser for the attribute names and escaped characters of a Distinguished Name.
 *
 * <p>In particular:
 *  * we allow optional whitespace around keywords and {@code =} <br>
 *  * if a keyword starts with {@code OID.}, we strip that prefix
 */
public final class DnParser {
    public final String dn;
    public final int length;
    public char[] chars;
    public int pos; // 0-based offset of the character being processed
    public int keywordStart; // start offset of the keyword (inclusive)
    public int keywordEnd; // end offset of the keyword (exclusive)
    public int tokenStart;

    /** Prepares a parser for subsequent dn traversal. */
    public DnParser(X500Principal principal) {
        this.dn = principal.getName(X500Principal.RFC2253);
        this.length = dn.length();
        this.chars = dn.toCharArray();
    }

    public int parseHexPair(int i) {
        if (i + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        int hi;
        if (chars[i] >= '0' && chars[i] <= '9') {
            hi = chars[i] - '0';
        } else if (chars[i] >= 'a' && chars[i] <= 'f') {
            hi = chars[i] - 'a' + 10;
        } else if (chars[i] >= 'A' && chars[i] <= 'F') {
            hi = chars[i] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        int lo;
        ++i;
        if (chars[i] >= '0' && chars[i] <= '9') {
            lo = chars[i] - '0';
        } else if (chars[i] >= 'a' && chars[i] <= 'f') {
            lo = chars[i] - 'a' + 10;
        } else if (chars[i] >= 'A' && chars[i] <= 'F') {
            lo = chars[i] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        return  hi*16 + lo;
    }

    /**
     * Moves the parser to the next AVA in the DN while stripping all whitespace around the keyword
     * and the {@code =} delimiter.
     *
     * <p>The optional {@code OID.} prefix of the keyword is stripped.
     *
     * @return {@code null} if the end of the DN was reached; the keyword otherwise.
     */
    public String nextAttributeName() {
        // Skip leading whitespace on current AVA (if any)
        while (pos < length && chars[pos] == ' ') {
            ++pos;
        }
        if (pos == length) {
            return null;  // end of DN
        }

        keywordStart = pos;
        for (++pos; pos < length && chars[pos] != '=' && chars[pos] != ' '; ++pos)
            ;
        if (pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        this.keywordEnd = pos;
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] != '=' && chars[pos] == ' ') {
                ++pos;
            }
            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }

        // Skip past the equal sign
        pos++;

        // Skip leading space
        while (pos < length && chars[pos] == ' ') {
            ++pos;
        }

        // Strip the optional OID. prefix
        if ((keywordEnd - keywordStart > 4) && chars[keywordStart + 3] == '.' &&
                (chars[keywordStart] == 'O' || chars[keywordStart] == 'o') &&
                (chars[keywordStart + 1] == 'I' || chars[keywordStart + 1] == 'i') &&
                (chars[keywordStart + 2] == 'D' || chars[keywordStart + 2] == 'd')) {
            keywordStart += 4;
        }

        return new String(chars, keywordStart, keywordEnd - keywordStart);
    }

    public char readEscapedChar() {
        if (++pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }

        char curr = chars[pos];
        switch (curr) {
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '>':
            case '\\':
            case '"':
            case '_':
            case '%':
            case ' ':
            case '=':
            case '#':
                // One character escapes: we just return that character
                return chars[pos];

            default:
                break;
        }

        // Two character escape sequence: hex digits defining UTF-8 char
        int utf8 = parseHexPair(pos);
        ++pos;

        char result = '?';
        if (utf8 < 0x80) {
            result = (char) utf8; // that's all for 1-byte UTF8
        } else if (utf8 < 0xC0 /* stray continuation byte */ || utf8 > 0xF7 /* invalid leading byte */) {
            return result;
        } else {
            int count;
            if (utf8 <= 0xDF) {
                count = 1;
                utf8 &= 0x1F;
            } else if (utf8 <= 0xEF) {
                count = 2;
                utf8 &= 0x0F;
            } else {
                count = 3;
                utf8 &= 0x07;
            }
            for (int i = 0; i < count; ++i) {
                if (++pos == length) {
                    return result;
                }
                if (chars[pos] != '\\') {
                    return result;
                }
                int cont = parseHexPair(++pos);
                ++pos;
                if ((cont & 0xC0) != 0x80) {
                    return result;
                }
                utf8 <<= 6;
                utf8 += (cont & 0x3F);
            }
        }

        result = (char) utf8;
        return result;
    }



}
