/*
 * One shared UTF-8 charset, looked up once when the class loads.
 */
package app.core;

import java.nio.charset.Charset;

/** The charsets the signature checks read text in. */
public final class AppCharsets {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private AppCharsets() {
    }
}
