package app.core;

public final class ViewGroupUtils {
}
