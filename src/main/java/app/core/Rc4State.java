/*
 * Performs RC4 key scheduling: the 256-byte state starts as the identity permutation, key-driven
 * swaps then shuffle it, and both indices start at 0.
 */
package app.core;

public final class Rc4State {
    public final byte[] state;
    public int keyIndex;
    public int streamIndex;

    public Rc4State(byte[] key) {
        byte[] s = new byte[256];
        this.state = s;

        for (int i = 0; i < 256; i++) {
            s[i] = (byte) i;
        }

        int j = 0;
        for (int i = 0; i < 256; i++) {
            byte tmp = s[i];
            // The & 0xFF keeps j in 0..255 even though the bytes are signed; the key repeats
            // cyclically, and an empty key throws ArithmeticException from i % 0.
            j = (j + tmp + key[i % key.length]) & 0xFF;
            s[i] = s[j];
            s[j] = tmp;
        }

        this.keyIndex = 0;
        this.streamIndex = 0;
    }
}
