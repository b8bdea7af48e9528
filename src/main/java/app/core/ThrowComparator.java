package app.core;

public final class ThrowComparator {
}
