package app.core;

public final class ValueChecker implements ValueVerifier {
    public static final ValueVerifier instance = new ValueChecker();

    @Override
    public final boolean isValidValue(int i) {
        return i == 0 || i == 1;
    }
}
