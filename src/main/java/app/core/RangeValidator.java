package app.core;

public final class RangeValidator implements ValueCheck {
    public static final ValueCheck INSTANCE = new RangeValidator();

    @Override
    public final boolean isValid(int i) {
        int value = RangeCodeTable.codeFor(i);
        return value != 0;
    }
}
