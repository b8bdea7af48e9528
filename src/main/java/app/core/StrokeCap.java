package app.core;

public enum StrokeCap {
}
