package app.core;

public final class ValidityChecker implements IntValidator {
    public static final IntValidator INSTANCE = new ValidityChecker();

    @Override
    public final boolean isValid(int i) {
        if (i != 0) {
            return i == 1;
        }
        return true;
    }
}
