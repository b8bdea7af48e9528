// Stand-in for a Mobile Ads SDK internal: the verifier of a request message enum field: any known (non-zero)
// number is valid.
package app.core;

public final class TypeVerifier {
    public static final IntVerifier VERIFIER = IntValidator.INSTANCE;

    private TypeVerifier() {
    }
}
