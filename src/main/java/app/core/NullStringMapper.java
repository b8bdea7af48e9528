/*
 * Function kept as one shared instance; for any input it casts the value to String and returns
 * null.
 */
package app.core;

public final class NullStringMapper implements Function {
    public static final NullStringMapper INSTANCE = new NullStringMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        int constant = ConstantsHolder2.constant;
        return null;
    }
}
