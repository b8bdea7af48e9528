/*
 * value is fixed once, at class initialization, from one StringDecoder.decode call; the results of
 * the other three calls are discarded.
 */
package app.core;

public class KeyHolder {
    public static final String value;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        value = StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
