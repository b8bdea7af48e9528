package app.core;

public final class IntValidator implements ValueCheck {
    public static final ValueCheck INSTANCE = new IntValidator();

    @Override
    public final boolean isValid(int i) {
        int value = TypeCodeTable.codeFor(i);
        return value != 0;
    }
}
