/*
 * Holds a shared UTF-8 Charset, which every Java platform must support.
 */
package app.core;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
