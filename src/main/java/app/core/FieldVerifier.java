/*
 * Decides for the proto parser whether an enum wire number is known, by asking FlagValues.toValue.
 * A single shared instance serves every schema that names it.
 */
package app.core;

/**
 * The enum verifier a message schema names for ProtoConfig's enum field: it tells which wire numbers are known values of the
 * enum. The enum's full list is not known here, so every non-negative number counts as known (see
 * FlagValues.toValue); a negative one is kept as an unknown field.
 */
public final class FieldVerifier implements IntVerifier {
    /**
     * The only instance, because the constructor is private.
     */
    public static final FieldVerifier INSTANCE = new FieldVerifier();

    private FieldVerifier() {
    }

    @Override
    public boolean isValid(int number) {
        // A number is known exactly when FlagValues.toValue maps it to a nonzero value.
        return FlagValues.toValue(number) != 0;
    }
}
