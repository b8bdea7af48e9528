package app.core;

public final class ViewValues {
}
