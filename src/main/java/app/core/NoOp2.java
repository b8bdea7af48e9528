package app.core;

public interface NoOp2 {
    public static final NoOp2 EMPTY = new NoOp2() {};
}
