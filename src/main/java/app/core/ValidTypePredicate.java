package app.core;

public final class ValidTypePredicate
implements Predicate {
    public static final Predicate INSTANCE = new ValidTypePredicate();

    @Override
    public final boolean test(int i) {
        return AdTypeResolver.fromValue(i) != null;
    }
}
