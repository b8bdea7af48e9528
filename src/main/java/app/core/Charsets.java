/*
 * Holds Charset constants for six standard encodings, each looked up by name once at class load.
 * Every Java platform must support all six, so these lookups do not fail.
 */
package app.core;

import java.nio.charset.Charset;

public final class Charsets {
  public static final Charset US_ASCII = Charset.forName("US-ASCII");
  public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final Charset UTF_16BE = Charset.forName("UTF-16BE");
  public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
  public static final Charset UTF_16 = Charset.forName("UTF-16");
}
